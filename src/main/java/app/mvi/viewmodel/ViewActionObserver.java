package app.mvi.viewmodel;

import b.t.s;

/**
 * Each value is applied to the bound renderer; anything that is not a ViewAction throws on the
 * cast.
 */
public final class ViewActionObserver implements s {
    @Override // b.t.s
    public void a(Object o) {
        ViewStateRenderer renderer = this.renderer;
        ((ViewAction) o).apply(renderer);
    }
    public ViewActionObserver(ViewStateRenderer viewStateRenderer) {
        this.renderer = viewStateRenderer;
    }
    public final ViewStateRenderer renderer;
}
