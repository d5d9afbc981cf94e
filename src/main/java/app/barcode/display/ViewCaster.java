package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.View;

import java.util.function.Function;

/**
 * Casts any View to e.h.c_2. A view of another type throws ClassCastException.
 */
public final class ViewCaster implements Function<View, e.h.c_2> {

    public static final ViewCaster INSTANCE = new ViewCaster();

    @Override
    public e.h.c_2 apply(View t) {
        // Only reads the fragment's static field; the value is not used.
        int value = DisplayBarcodeFragment.INITIAL_VALUE;
        return (e.h.c_2) t;
    }
}
