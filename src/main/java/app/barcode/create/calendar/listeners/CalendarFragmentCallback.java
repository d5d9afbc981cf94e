/*
 * Callback contract that hands a calendar event fragment to whatever implements it.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

public interface CalendarFragmentCallback {
    void bindFragment(UpsertCalendarEventBarcodeFragment fragment);
}
