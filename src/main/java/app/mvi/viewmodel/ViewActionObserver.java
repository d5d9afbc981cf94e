/*
 * LiveData observer that applies each emitted ViewAction to the renderer it was built with. A
 * value that is not a ViewAction throws ClassCastException.
 */
package app.mvi.viewmodel;

import androidx.lifecycle.Observer;

public final class ViewActionObserver implements Observer {
    @Override // Observer
    public void onChanged(Object o) {
        ViewStateRenderer renderer = this.renderer;
        ((ViewAction) o).apply(renderer);
    }
    public ViewActionObserver(ViewStateRenderer viewStateRenderer) {
        this.renderer = viewStateRenderer;
    }
    public final ViewStateRenderer renderer;
}
