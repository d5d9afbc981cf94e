package app.theme.pref;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public enum PresenterCallback implements Continuation {
    INSTANCE;

    /**
     * Calls AppCompatDelegate.setDefaultNightMode with task.getResult() only when that value is non-null.
     * It always returns null.
     */
    @Override
    public Object then(Task task) {
        Optional.ofNullable((Integer) task.getResult()).ifPresent(androidx.appcompat.app.AppCompatDelegate::setDefaultNightMode);
        return null;
    }
}
