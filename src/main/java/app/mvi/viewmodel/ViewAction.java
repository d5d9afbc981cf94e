/*
 * A command that a view model sends to act directly on a renderer.
 */
package app.mvi.viewmodel;

public interface ViewAction<VS extends ViewState, V extends ViewStateRenderer<VS>> {
    void apply(V v);
}
