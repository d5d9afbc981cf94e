package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stands in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), which
 * the registry doesn't serve: log lines and recorded exceptions go to the local log under the tag
 * "Crashlytics" and are sent nowhere. It writes through android.util.Log, not Timber, because the
 * app plants a Timber tree that forwards to it.
 */
public final class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e(TAG, "non-fatal exception on thread " + Thread.currentThread().getName(), throwable);
    }
}
