package app.tracking;

import com.appkit.common.core.analytics.AnalyticsEvent;

/**
 * Base of the analytics event builders: the caller sets the event name and puts the parameters
 * into params.bundle, and build() hands both on as an AnalyticsEvent.
 */
public abstract class EcommerceEvent<B extends EcommerceEvent<B>> {

    public String name;
    public final AnalyticsEvent.Params params = new AnalyticsEvent.Params();

    public AnalyticsEvent build() {
        return new AnalyticsEvent(name, params);
    }

    /**
     * Tells the analytics manager which kind of builder it hands out.
     */
    public interface ParamFactory {
    }
}
