/*
 * An ids request with the fixed event code 5 that also carries a boolean flag.
 */
package app.history.request;

import java.util.List;

public class IdsFlagRequest extends IdsRequest {
    public final boolean enabled;

    public IdsFlagRequest(List<Long> list, boolean z) {
        super(5, list);
        this.enabled = z;
    }
}
