package app.barcode.create.geo;

import lib.common.core.location.provider.LocationResult;
import app.location.provider.LocationUpdater;
import app.location.update.SingleUpdateListener;

import java.time.ZonedDateTime;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Registers GPS and network listeners that fill one shared result, then waits and removes both.
 * The result is returned even when the minute runs out with no location in it.
 */
public final class LocationFetcher implements Callable {

    public final LocationUpdater locator;

    @Override
    public final Object call() throws InterruptedException {
        final LocationUpdater locator = this.locator;
        final LocationResult result = new LocationResult();
        final SingleUpdateListener gps = locator.registry.requestUpdates("gps", new LocationUpdater.LocationUpdateListener(result));
        final SingleUpdateListener network = locator.registry.requestUpdates("network", new LocationUpdater.LocationUpdateListener(result));

        final ZonedDateTime deadline = ZonedDateTime.now().plusMinutes(1);

        try {
            // Poll every 300 ms for up to a minute until a location arrives or both providers are off
            while (result.location == null && result.disabledProviders.size() < 2 && deadline.isAfter(ZonedDateTime.now())) {
                // An interrupt ends the wait by throwing InterruptedException out of call.
                Thread.sleep(TimeUnit.MILLISECONDS.toMillis(300));
            }
        } finally {
            gps.remove();
            network.remove();
        }

        return result;
    }

    public LocationFetcher(final LocationUpdater locator) {
        this.locator = locator;
    }
}
