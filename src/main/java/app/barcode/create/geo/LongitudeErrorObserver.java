/*
 * Observer that shows each posted message as the longitude field's error.
 */
package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeFragment;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

public final class LongitudeErrorObserver implements Observer {

    public final UpsertGeoBarcodeFragment fragment;

    public LongitudeErrorObserver(UpsertGeoBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object value) {
        final CharSequence message = (CharSequence) value;
        final TextInputLayout view = fragment.binding.longitudeLayout;
        // Calls setError only when the O check on the current and new message returns false;
        // setError(null) clears the error display.
        if (!e.g.a.d.b.b_2.O(view.getError(), message)) {
            view.setError(message);
        }
    }

}
