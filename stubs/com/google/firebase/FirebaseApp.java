package com.google.firebase;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for com.google.firebase.FirebaseApp, which the registry doesn't serve: it only keeps
 * the application context of the one default app, so the local analytics and crash-log stand-ins
 * have something to start from.
 */
public final class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            defaultApp = new FirebaseApp(appContext);
            Log.i("FirebaseApp", "default app initialized");
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
