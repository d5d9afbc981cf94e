/*
 * Handles the OK button of the deletion dialog by reading the checkbox at click time and passing
 * its state to the deletion callback.
 */
package app.ui.confirm;

import app.ui.binding.CheckableItemBinding;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final CheckableItemBinding binding;
    public final ConfirmDeletionDialog.DeletionCallback callback;

    public ConfirmClickListener(final CheckableItemBinding binding, final ConfirmDeletionDialog.DeletionCallback callback) {
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The box is read at click rather than at construction, so the user's last toggle counts;
        // which button was clicked is not consulted.
        boolean shouldDelete = binding.checkBox.isChecked();
        callback.onConfirm(shouldDelete);
    }
}
