package app.doodle.common.bundle;

import android.os.Bundle;

/**
 * Builds a Bundle of text values, such as analytics event parameters.
 */
public class BundleBuilder {

    private final Bundle bundle = new Bundle();

    public BundleBuilder put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
