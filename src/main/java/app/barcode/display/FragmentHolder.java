package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import e.h.e_2;

/**
 * Holds the fragment reference for e_2. The class has no behaviour of its own.
 */
public class FragmentHolder implements e_2 {

    public final DisplayBarcodeFragment fragment;

    public FragmentHolder(DisplayBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
