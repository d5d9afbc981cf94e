package kit.support.android.core.event;

import app.mvi.base.Action;
import app.mvi.base.Target;

import b.t.s;

/**
 * Runs every action an EventHandler sends on the view it was built with.
 */
public final class UpdateEventObserver implements s<Action> {
    public final Target target;

    public UpdateEventObserver(Target target) {
        this.target = target;
    }

    @Override
    public void a(Action action) {
        action.run(target);
    }
}
