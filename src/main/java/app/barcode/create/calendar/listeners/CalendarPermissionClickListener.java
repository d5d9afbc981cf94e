/*
 * Click handler that asks for calendar read permission before calendar data is used. The
 * fragment's permission delegate performs the request and reports the outcome to the fragment's
 * pickerListener rather than to this class.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

import android.view.View;

import app.permission3.Permission;
import app.permission3.SinglePermission;

import java.util.Objects;

public final class CalendarPermissionClickListener implements View.OnClickListener {
    public final UpsertCalendarEventBarcodeFragment fragment;

    @Override
    public final void onClick(View view) {
        UpsertCalendarEventBarcodeFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A fresh single-permission object is built on every click, so nothing is shared between
        // requests.
        SinglePermission singlePermission = new SinglePermission("android.permission.READ_CALENDAR");
        fragment.permissionsDelegate.request(singlePermission, fragment.pickerListener);
    }

    public CalendarPermissionClickListener(UpsertCalendarEventBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
