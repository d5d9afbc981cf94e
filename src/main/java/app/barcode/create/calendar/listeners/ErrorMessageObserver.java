/*
 * LiveData observer that shows each emitted value as the error of the organizer input layout. A
 * value that is not a CharSequence throws ClassCastException at the cast.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

import androidx.lifecycle.Observer;

public final class ErrorMessageObserver implements Observer {
    public final UpsertCalendarEventBarcodeFragment fragment;

    @Override
    public final void onChanged(Object o) {
        UpsertCalendarEventBarcodeFragment fragment = this.fragment;
        CharSequence sequence = (CharSequence) o;
        fragment.binding.inputLayoutOrganizer.setError(sequence);
    }

    public ErrorMessageObserver(UpsertCalendarEventBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
