/*
 * Injection hook: MainActivityInjector casts the activity's generated component to this type and
 * calls inject.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainActivity;

public interface MainActivityCallback {
    void inject(MainActivity mainActivity);
}
