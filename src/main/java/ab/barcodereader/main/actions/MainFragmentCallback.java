/*
 * Single-method injection hook that takes a MainFragment, the fragment counterpart of
 * MainActivityCallback.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;

public interface MainFragmentCallback {
    void injectMainFragment(MainFragment mainFragment);
}
