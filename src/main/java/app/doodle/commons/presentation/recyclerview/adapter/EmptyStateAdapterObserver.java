/*
 * Extends LifecycleAdapterObserver and overrides its destroy and data-change callbacks.
 */
package app.doodle.commons.presentation.recyclerview.adapter;

public class EmptyStateAdapterObserver extends LifecycleAdapterObserver {

    @Override
    public void onDestroy() {
        throw null;
    }

    @Override
    public void onChanged() {
        throw null;
    }
}
