/*
 * Maps toolbar menu choices to view model events: share text, share image and edit send numbered
 * ViewEvents, and print sends a ContextState. Delete opens a confirmation dialog instead of
 * sending an event. Returning true marks the item as handled; unknown ids return false.
 */
package app.barcode.display;

import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.barcode.display.state.ContextState;
import app.mvi.viewmodel.ViewEvent;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {

    public final DisplayBarcodeFragment fragment;
    public final DisplayBarcodeViewState viewState;

    public ToolbarMenuClickListener(DisplayBarcodeFragment fragment,
            DisplayBarcodeViewState viewState) {
        this.fragment = fragment;
        this.viewState = viewState;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share_text_menu_item) {
            fragment.viewModel.dispatchEvent(new ViewEvent(4));
            return true;
        } else if (id == R.id.share_image_menu_item) {
            fragment.viewModel.dispatchEvent(new ViewEvent(5));
            return true;
        } else if (id == R.id.delete_menu_item) {
            // Both flags come from the same image URI test, so the dialog gets true for both when
            // an image exists and false for both otherwise.
            boolean imageExists = viewState.getBarcodeImageUri() != null;
            boolean deleteImage = viewState.getBarcodeImageUri() != null;
            // The dialog's answer reaches the view model later, through DeleteConfirmListener as a
            // BoolState event.
            fragment.navigator.show(fragment.D0(),
                    imageExists,
                    deleteImage,
                    new DeleteConfirmListener(fragment));
            return true;
        } else if (id == R.id.edit) {
            fragment.viewModel.dispatchEvent(new ViewEvent(6));
            return true;
        } else if (id == R.id.print_image) {
            fragment.viewModel.dispatchEvent(new ContextState(fragment.D0()));
            return true;
        }
        return false;
    }
}
