/*
 * App Startup initializer that builds the app-wide analytics object from the FirebaseAnalytics
 * instance for the context. It stores that object in the static AppHelpers.analytics, so code
 * reading that field depends on this having run first. The same FirebaseAnalytics instance backs
 * both the holder and the stub handed to the manager.
 */
package com.zaltaza.android.wheelie.firebase.chronicle;

import android.content.Context;

import androidx.startup.Initializer;

import com.appkit.common.core.analytics.AnalyticsManager;
import app.analytics.AnalyticsHolder;
import app.analytics.AnalyticsStub;
import app.analytics.BeginCheckoutBuilder;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.helper.AppHelpers;

import java.util.Collections;
import java.util.List;

public class FirebaseChronicleInitializer implements Initializer {

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object create(Context context) {
        final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Overwrites any earlier value, so running create a second time replaces the previous
        // manager.
        AppHelpers.analytics = new AnalyticsManager(BeginCheckoutBuilder.Factory.INSTANCE,
                new AnalyticsHolder(analytics), new AnalyticsStub(analytics));
        return null;
    }
}
