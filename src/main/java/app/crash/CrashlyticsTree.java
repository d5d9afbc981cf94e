/*
 * A Timber tree that forwards messages at WARN or above to Crashlytics as log lines. Any attached
 * throwable is recorded as an exception through ExceptionRecorder.
 */
package app.crash;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Optional;

import java.util.Locale;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

    public final FirebaseCrashlytics reporter;

    public CrashlyticsTree(FirebaseCrashlytics reporter) {
        this.reporter = reporter;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority >= Log.WARN) {
            // For example, priority 5 (Log.WARN), tag "Net" and message "timeout" give "5/Net:
            // timeout". The number is written, not a letter.
            String line = String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message);
            reporter.log(line);
            Optional.ofNullable(t)
                    .ifPresent(new ExceptionRecorder(reporter));
        }
        // do not log to crashlytics below WARN
    }
}
