package com.google.mlkit.vision.barcode;

/**
 * Stands in for ML Kit's BarcodeScanning, which the registry doesn't serve: hands out scanners
 * that decode with ZXing.
 */
public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    /**
     * A new scanner for every supported format.
     */
    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner();
    }
}
