/*
 * Holds a FirebaseAnalytics instance in a public final field that is set once when the object is
 * built.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHolder {

    public final FirebaseAnalytics analytics;

    public AnalyticsHolder(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

}
