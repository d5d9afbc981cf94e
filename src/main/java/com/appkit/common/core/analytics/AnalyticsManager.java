package com.appkit.common.core.analytics;

import app.analytics.AnalyticsHolder;
import app.analytics.AnalyticsStub;
import app.tracking.EcommerceEvent;

/**
 * The app's analytics set-up, kept in AppHelpers.analytics: the factory of event builders and the
 * tracker whose FirebaseAnalytics the events are logged to.
 */
public class AnalyticsManager {

    public final EcommerceEvent.ParamFactory paramFactory;
    public final AnalyticsHolder tracker;
    public final AnalyticsStub stub;

    public AnalyticsManager(EcommerceEvent.ParamFactory paramFactory, AnalyticsHolder tracker, AnalyticsStub stub) {
        this.paramFactory = paramFactory;
        this.tracker = tracker;
        this.stub = stub;
    }
}
