package app.doodle.common.util;

import android.os.SystemClock;

/**
 * Marks the start of a traced load in the log, with the method that started it.
 */
public final class Trace {

    private Trace() {
    }

    public static void begin() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String caller = stack.length > 3 ? stack[3].getClassName() + "." + stack[3].getMethodName() : "?";
        timber.log.Timber.v("trace begin %s at %d ms", caller, SystemClock.elapsedRealtime());
    }
}
