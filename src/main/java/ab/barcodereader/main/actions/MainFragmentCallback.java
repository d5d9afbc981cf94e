package ab.barcodereader.main.actions;

public interface MainFragmentCallback {
    /**
     * Single-method callback that hands over a MainFragment instance.
     */
    void onMainFragment(MainFragment mainFragment);
}
