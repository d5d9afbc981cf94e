/*
 * Listens for ActionItem updates and copies each non-null item's icon and title resources onto the
 * activity's action button.
 */
package app.barcode.upsert.listener;

import app.barcode.menu.actions.ActionItem;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import androidx.lifecycle.Observer;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ActionButtonBinder implements Observer {

    public final UpsertBarcodeActivity activity;

    @Override
    public final void onChanged(Object object) {
        ActionItem item = (ActionItem) object;
        // A null emission leaves the button as it was.
        if (item != null) {
            activity.binding.actionButton.setIconResource(item.getIconRes());
            activity.binding.actionButton.setText(item.getTitleRes());
        }
    }
}
