package app.barcode;

/**
 * Opaque debug value of the page renderer; it is 0 in every run.
 */
public final class BarcodeSpec {

    public static int debug;

    private BarcodeSpec() {
    }
}
