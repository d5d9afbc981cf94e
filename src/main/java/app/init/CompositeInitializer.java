/*
 * Runs a collection of initializers in that collection's iteration order, logging each success at
 * info level and each failure at error level.
 */
package app.init;

import android.app.Application;

import java.util.Collection;
import java.util.Collections;

import timber.log.Timber;

public class CompositeInitializer implements ApplicationInitializer {

    public final Collection<ApplicationInitializer> initializers;

    static {
        Collections.emptyList();
    }

    public CompositeInitializer(Collection<ApplicationInitializer> initializers) {
        this.initializers = initializers;
    }

    @Override
    public void initialize(Application application) {
        for (ApplicationInitializer applicationInitializer : initializers) {
            // Throwable is caught, Errors included, so one failing initializer does not stop the
            // rest. The failure is logged and the loop moves on to the next one.
            try {
                applicationInitializer.initialize(application);
                Timber.i("Completed applicationInitializer=%s", applicationInitializer);
            } catch (Throwable t) {
                Timber.e(t, "applicationInitializer=%s failed", applicationInitializer);
            }
        }
    }
}
