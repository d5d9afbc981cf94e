package app.theme.pref;

import java.util.Optional;

public enum PresenterCallback implements d.d_2 {
    INSTANCE;

    /**
     * Calls AppCompatDelegate.setDefaultNightMode with task.e() only when that value is non-null.
     * It always returns null.
     */
    @Override
    public Object a(d.f_2 task) {
        Optional.ofNullable((Integer) task.e()).ifPresent(androidx.appcompat.app.AppCompatDelegate::setDefaultNightMode);
        return null;
    }
}
