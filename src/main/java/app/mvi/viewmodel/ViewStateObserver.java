/*
 * LiveData observer that logs each new view state at verbose level and then passes it to the
 * renderer's render method.
 */
package app.mvi.viewmodel;

import androidx.lifecycle.Observer;

import timber.log.Timber;

public final class ViewStateObserver implements Observer {
    @Override // Observer
    public void onChanged(Object o) {
        ViewStateRenderer renderer = this.renderer;
        ViewState state = (ViewState) o;
        Object[] args = {state};
        Timber.v("viewStateResource=%s", args);
        // A null value set on the LiveData reaches render unchanged.
        renderer.render(state);
    }
    public ViewStateObserver(ViewStateRenderer viewStateRenderer) {
        this.renderer = viewStateRenderer;
    }
    public final ViewStateRenderer renderer;
}
