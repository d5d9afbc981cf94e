package app.barcode2;

import e.g.f.i_2;

import java.util.EnumSet;
import java.util.HashMap;

public final
class ScannerFactory implements h.a.a_2 {
    /**
     * Each call builds a new detector with the default config and no fallback.
     */
    public static
    MlKitDetector newBarcodeDetector() {
        return new MlKitDetector(DetectorConfig.DEFAULT_CONFIG, BarcodeScannerSupplier.instance);
    }

    public static
    BarcodeReader2 newHintDetector() {
        // The hints set TRY_HARDER and fill POSSIBLE_FORMATS with every value of that enum.
        HashMap<e.g.f.e_2, Object> hints = new HashMap<>();
        hints.put(e.g.f.e_2.TRY_HARDER, Boolean.TRUE);
        hints.put(e.g.f.e_2.POSSIBLE_FORMATS, e.g.b.b.d_2.b(EnumSet.allOf(e.g.f.a_2.class)));
        return new BarcodeReader2(DetectorConfig.DEFAULT_CONFIG, new i_2(), hints);
    }
}
