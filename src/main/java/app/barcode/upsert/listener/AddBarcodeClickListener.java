/*
 * Handles the add-barcode click. It first swaps the action button for the loading indicator, then
 * asks the fragment in the container to validate its input. Valid input goes to the fragment's
 * generate listener, either directly or after a storage permission request. Invalid input posts
 * ShowResultAction, which brings the button back.
 */
package app.barcode.upsert.listener;

import app.barcode.display.BarcodeImageUtils;
import app.barcode.upsert.listener.action.HideWidgetAction;
import app.barcode.upsert.listener.action.ShowResultAction;
import app.permission3.Permission;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivityViewModel;
import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragment;

import android.view.View;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class AddBarcodeClickListener implements View.OnClickListener {

    public final UpsertBarcodeActivity activity;

    @Override
    public final void onClick(View view) {
        // HideWidgetAction hides the action button and shows the loading indicator before
        // validation starts.
        activity.viewModel.resultEvent.postValue(new HideWidgetAction());
        // This assumes the R.id.fragment container currently holds an UpsertBarcodeFragment.
        UpsertBarcodeFragment fragment = (UpsertBarcodeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment.validate()) {
            // Proceed directly when the permission is already granted, otherwise request it first
            if (BarcodeImageUtils.hasStoragePermission(fragment.D0())) {
                fragment.generateListener.onGranted(Permission.STORAGE);
            } else {
                fragment.permissionsDelegate.request(Permission.STORAGE, fragment.generateListener);
            }
        } else {
            // ShowResultAction reports true from isWidgetVisible, so it undoes the
            // HideWidgetAction posted above.
            UpsertBarcodeActivityViewModel viewModel = fragment.activityViewModel;
            ShowResultAction action = new ShowResultAction();
            viewModel.resultEvent.postValue(action);
        }
    }
}
