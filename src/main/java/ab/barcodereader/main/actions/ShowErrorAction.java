package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

/**
 * Stateless singleton. Every call applies the same fixed ViewOptions to the main fragment.
 */
public final class ShowErrorAction implements ViewAction {
    public static final ShowErrorAction INSTANCE = new ShowErrorAction();

    @Override
    public final void apply(ViewStateRenderer renderer) {
        ((MainFragment) ((MainFragmentView) renderer)).applyUpdateState(new ViewOptions(true, true, false, null, null));
    }
}
