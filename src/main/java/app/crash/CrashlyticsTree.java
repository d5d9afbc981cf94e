package app.crash;

import android.util.Log;

import e.g.c.m.i_2;
import e.g.c.m.j.g.a0;
import e.g.c.m.j.g.v;
import e.g.c.m.j.g.w;

import java.util.Optional;

import java.util.Locale;

public class CrashlyticsTree extends l.a.a_2.c_2 {

    public final i_2 reporter;

    public CrashlyticsTree(i_2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public void i(int priority, String tag, String message, Throwable t) {
        // Only WARN (5), ERROR (6) and ASSERT (7) are forwarded; lower priorities do nothing.
        if (priority >= Log.WARN) {
            // Example: priority 5, tag "Net" and message "timeout" give "5/Net: timeout".
            String line = String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message);
            a0 core = reporter.a;
            long elapsed = System.currentTimeMillis() - core.c;
            v controller = core.f;
            controller.e_4.b(new w(controller, elapsed, line));
            // A null throwable is skipped, so only the line is queued.
            Optional.ofNullable(t)
                    .ifPresent(new ExceptionRecorder(reporter));
        }
        // do not log to crashlytics below WARN
    }
}
