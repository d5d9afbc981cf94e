package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.View;

import com.like.LikeButton;

import java.util.function.Function;

/**
 * Casts any View to e.h.c_2. A view of another type throws ClassCastException.
 */
public final class ViewCaster implements Function<View, LikeButton> {

    public static final ViewCaster INSTANCE = new ViewCaster();

    @Override
    public LikeButton apply(View t) {
        // Only reads the fragment's static field; the value is not used.
        int value = DisplayBarcodeFragment.INITIAL_VALUE;
        return (LikeButton) t;
    }
}
