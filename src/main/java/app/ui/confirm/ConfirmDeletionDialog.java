/*
 * Shows a confirmation dialog for deleting a barcode, built from an inflated layout with a message
 * and an optional checkbox. The caller sets the checkbox's visibility and initial state. OK
 * reports the checkbox state to the callback through ConfirmClickListener, while Cancel only
 * closes the dialog. If the layout lacks either view, it throws instead of showing.
 */
package app.ui.confirm;

import app.ui.binding.CheckableItemBinding;

import ab.barcodereader.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;

public class ConfirmDeletionDialog {
    public void show(final Context context, final boolean enableCheckBox, final boolean checkBoxIsDefault,
                     final DeletionCallback callback) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent; the dialog becomes its container through setView below.
        final View view = layoutInflater.inflate(R.layout.confirm_barcode_deletion_dialog, null, false);
        // missingViewId tracks the view being looked up, so the exception below names the first
        // view that was absent.
        int missingViewId = R.id.delete_image_checkbox;
        final MaterialCheckBox checkBox = view.findViewById(R.id.delete_image_checkbox);
        if (checkBox != null) {
            missingViewId = R.id.message_text;
            final MaterialTextView messageText = view.findViewById(R.id.message_text);
            if (messageText != null) {
                // The layout's root must be a ConstraintLayout; any other root type throws
                // ClassCastException.
                final ConstraintLayout root = (ConstraintLayout) view;
                final CheckableItemBinding binding = new CheckableItemBinding(root, checkBox, messageText);

                // A hidden box still holds the default set next, so OK reports checkBoxIsDefault:
                // with enableCheckBox false and default true, the callback gets onConfirm(true).
                binding.checkBox.setVisibility(enableCheckBox ? View.VISIBLE : View.GONE);
                binding.checkBox.setChecked(checkBoxIsDefault);

                final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                dialogBuilder.setTitle(android.R.string.dialog_alert_title);
                // custom content view of the dialog
                dialogBuilder.setView(root);
                final MaterialAlertDialogBuilder buttonsBuilder =
                    dialogBuilder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(binding, callback));
                // A null listener means Cancel only dismisses the dialog and never reaches the
                // callback.
                buttonsBuilder.setNegativeButton(android.R.string.cancel, null);
                buttonsBuilder.show();
                return;
            }
        }
        // Reached only when a view lookup returned null; the message gives that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(missingViewId)));
    }

    public interface DeletionCallback {
        /**
         * Called only from OK, with the checkbox state at the moment of the click.
         */
        void onConfirm(final boolean shouldDelete);
    }
}
