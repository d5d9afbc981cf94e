/*
 * App Startup initializer that initializes the default FirebaseApp from the given context and
 * declares no other initializers it depends on.
 */
package com.zaltaza.android.wheelie.firebase;

import android.content.Context;

import androidx.startup.Initializer;

import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.List;

public class FirebaseAppInitializer implements Initializer {

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so App Startup may run this before any other initializer.
        return Collections.emptyList();
    }

    @Override
    public Object create(Context context) {
        FirebaseApp.initializeApp(context);
        // Nothing is produced for other initializers to consume, so the result is null.
        return null;
    }
}
