package com.appkit.common.core.analytics;

import android.os.Bundle;

/**
 * A built analytics event: its name and the parameters it is logged with.
 */
public class AnalyticsEvent {

    public final String name;
    public final Params params;

    public AnalyticsEvent(String name, Params params) {
        this.name = name;
        this.params = params;
    }

    /**
     * The parameters of an event, held in the Bundle that is logged.
     */
    public static class Params {

        public final Bundle bundle;

        public Params() {
            this(new Bundle());
        }

        public Params(Bundle bundle) {
            this.bundle = bundle;
        }
    }
}
