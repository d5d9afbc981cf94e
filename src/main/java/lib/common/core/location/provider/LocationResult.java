package lib.common.core.location.provider;

import android.location.Location;

import app.location.provider.ProviderInfo;
import app.location.provider.ProviderMapper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * What the location listeners report while a fix is awaited: the last location, and the providers
 * that are switched off. Listeners write it on their own threads while another thread polls it.
 */
public class LocationResult {

    /**
     * Null until a provider delivers a fix.
     */
    public volatile Location location;

    public final Set<String> disabledProviders = new CopyOnWriteArraySet<>();

    /**
     * The label and settings launcher of the provider when it is switched off, otherwise null.
     */
    public ProviderInfo findDisabled(String provider) {
        return disabledProviders.contains(provider) ? ProviderMapper.INSTANCE.apply(provider) : null;
    }
}
