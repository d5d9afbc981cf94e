/*
 * View action that launches its stored intent request from the main fragment. The request must
 * also be an IntentLauncher and the renderer a MainFragment, or the casts throw
 * ClassCastException.
 */
package ab.barcodereader.main.actions;

import app.intent.IntentLauncher;
import app.intent.IntentRequest;
import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

public final class MainFragmentHandler implements ViewAction {
    public final IntentRequest request;

    public MainFragmentHandler(IntentRequest request) {
        this.request = request;
    }

    @Override
    public final void apply(ViewStateRenderer renderer) {
        IntentRequest request = this.request;
        MainFragment fragment = (MainFragment) (MainFragmentView) renderer;
        ((IntentLauncher) request).launch(fragment);
    }
}
