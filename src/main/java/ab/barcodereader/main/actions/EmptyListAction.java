/*
 * ViewAction that pushes a fixed ViewOptions to MainFragment through applyUpdateState. The
 * renderer passed in must be a MainFragment, or the cast throws ClassCastException.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import java.util.Collections;

public final class EmptyListAction implements ViewAction {
    public static final EmptyListAction INSTANCE = new EmptyListAction();

    /**
     * Collections.emptyList().isEmpty() is always true, so the options are (true, false, true,
     * null, null), the same as in ListNavigationAction.
     */
    @Override
    public void apply(ViewStateRenderer instance) {
        ((MainFragment) instance).applyUpdateState(
                new ViewOptions(Collections.emptyList().isEmpty(), false, true, null, null));
    }
}
