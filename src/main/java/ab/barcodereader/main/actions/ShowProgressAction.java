/*
 * Stateless shared view action that pushes a ViewOptions update to the main fragment with flags
 * true, true and false and no text or fifth value.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

public final class ShowProgressAction implements ViewAction {
    public static final ShowProgressAction INSTANCE = new ShowProgressAction();

    @Override
    public final void apply(ViewStateRenderer renderer) {
        ((MainFragment) ((MainFragmentView) renderer)).applyUpdateState(new ViewOptions(true, true, false, null, null));
    }
}
