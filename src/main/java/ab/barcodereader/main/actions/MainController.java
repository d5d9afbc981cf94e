/*
 * Holds a SettingsReader together with a busy flag.
 */
package ab.barcodereader.main.actions;

import app.settings.SettingsReader;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainController {
    /**
     * Starts false. Being atomic, it can be tested and set from several threads in one step, for
     * example with compareAndSet(false, true).
     */
    public final AtomicBoolean isBusy = new AtomicBoolean(false);
    public final SettingsReader repository;

    public MainController(final SettingsReader repository) {

        this.repository = repository;
    }
}
