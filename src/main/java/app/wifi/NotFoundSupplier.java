/*
 * Supplies a NotFoundException for the spec's SSID; it is passed to orElseThrow, so the exception
 * is built only when no network matched.
 */
package app.wifi;

import java.util.function.Supplier;

public final class NotFoundSupplier implements Supplier<NotFoundException> {

    public final NetworkSpec spec;

    public NotFoundSupplier(NetworkSpec networkSpec) {
        this.spec = networkSpec;
    }

    @Override
    public final NotFoundException get() {
        NetworkSpec wifiSpec = this.spec;
        return new NotFoundException(wifiSpec.ssid);
    }
}
