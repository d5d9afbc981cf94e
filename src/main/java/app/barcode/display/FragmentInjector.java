/*
 * Contract for injecting a DisplayBarcodeFragment's members, the fragment's counterpart of
 * ActivityInjector.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

public interface FragmentInjector {
    void inject(DisplayBarcodeFragment fragment);
}
