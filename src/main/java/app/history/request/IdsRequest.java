/*
 * A view event that pairs an event code chosen by the caller with a list of ids. IdsFlagRequest
 * fixes that code at 5.
 */
package app.history.request;

import app.mvi.viewmodel.ViewEvent;

import java.util.List;

public class IdsRequest extends ViewEvent {
    public final List<Long> ids;

    public IdsRequest(int i, List<Long> list) {
        super(i);
        this.ids = list;
    }
}
