package kit.support.android.core.event;

import app.mvi.base.Action;
import app.mvi.base.Target;

import androidx.lifecycle.Observer;

/**
 * Runs every action an EventHandler sends on the view it was built with.
 */
public final class UpdateEventObserver implements Observer<Action> {
    public final Target target;

    public UpdateEventObserver(Target target) {
        this.target = target;
    }

    @Override
    public void onChanged(Action action) {
        action.run(target);
    }
}
