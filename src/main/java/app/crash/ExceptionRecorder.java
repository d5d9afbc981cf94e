/*
 * Wraps Crashlytics exception recording as a Consumer so CrashlyticsTree can pass it to
 * Optional.ifPresent, which calls it only for a non-null throwable.
 */
package app.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.function.Consumer;

public final class ExceptionRecorder implements Consumer<Throwable> {

    public final FirebaseCrashlytics crashReporter;

    public ExceptionRecorder(FirebaseCrashlytics crashReporter) {
        this.crashReporter = crashReporter;
    }

    @Override
    public void accept(Throwable t) {
        crashReporter.recordException(t);
    }
}
