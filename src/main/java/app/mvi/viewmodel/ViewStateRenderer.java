/*
 * Target that draws a view state; BaseViewModel.bind feeds it states and actions.
 */
package app.mvi.viewmodel;

@Deprecated
public interface ViewStateRenderer<VS extends ViewState> {
    void render(VS vs);
}
