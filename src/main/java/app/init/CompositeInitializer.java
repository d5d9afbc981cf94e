package app.init;

import android.app.Application;

import java.util.Collection;
import java.util.Collections;

/**
 * Runs the initializers in the collection's iteration order.
 */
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
            try {
                applicationInitializer.initialize(application);
                l.a.a_2.d.g("Completed applicationInitializer=%s", applicationInitializer);
            } catch (Throwable t) {
                l.a.a_2.d.d(t, "applicationInitializer=%s failed", applicationInitializer);
            }
        }
    }
}
