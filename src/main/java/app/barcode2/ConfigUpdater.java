/*
 * Consumer that pushes one DetectorConfig into whatever reader it receives; BarcodeDetector uses
 * it to update its fallback.
 */
package app.barcode2;

import java.util.function.Consumer;

public final
class ConfigUpdater implements Consumer<BarcodeReader> {
    public final DetectorConfig config;

    public ConfigUpdater(DetectorConfig config) {
        this.config = config;
    }

    @Override
    public void accept(BarcodeReader input) {
        input.setConfig(config);
    }
}
