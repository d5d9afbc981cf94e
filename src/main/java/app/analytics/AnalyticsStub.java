/*
 * The constructor takes a FirebaseAnalytics instance and keeps no reference to it.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsStub {

    public AnalyticsStub(FirebaseAnalytics value) {
    }
}
