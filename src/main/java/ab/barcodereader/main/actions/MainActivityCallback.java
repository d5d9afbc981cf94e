package ab.barcodereader.main.actions;

public interface MainActivityCallback {
    /**
     * Cast target of the generated component; MainActivityInjector calls it at most once.
     */
    void inject(MainActivity mainActivity);
}
