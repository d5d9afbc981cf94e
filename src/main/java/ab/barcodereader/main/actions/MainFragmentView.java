/*
 * Narrows ViewStateRenderer to a renderer of MainViewState and adds no methods of its own.
 */
package ab.barcodereader.main.actions;

import app.mvi.viewmodel.ViewStateRenderer;

public interface MainFragmentView extends ViewStateRenderer<MainViewState> {
}
