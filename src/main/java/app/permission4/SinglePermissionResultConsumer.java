/*
 * Middle step of the single-permission chain: runs SinglePermissionResultAction only when
 * requestor.getHost() holds a host, so a result that arrives without a host is discarded. It uses
 * the pending callback it is given.
 */
package app.permission4;

import com.zaltaza.android.wheelie.mayI.AbstractSinglePermissionRequestor;

import java.util.function.Consumer;

public final class SinglePermissionResultConsumer implements Consumer<AbstractSinglePermissionRequestor.PendingCallback> {

    public final AbstractSinglePermissionRequestor requestor;
    public final Boolean granted;

    public SinglePermissionResultConsumer(AbstractSinglePermissionRequestor requestor, Boolean granted) {
        this.requestor = requestor;
        this.granted = granted;
    }

    @Override
    public final void accept(AbstractSinglePermissionRequestor.PendingCallback callback) {
        requestor.getHost().ifPresent(new SinglePermissionResultAction(callback, granted));
    }
}
