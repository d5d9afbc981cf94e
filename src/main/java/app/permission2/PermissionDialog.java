/*
 * Shows a Material alert asking for camera permission, with a grant button that runs the caller's
 * listener.
 */
package app.permission2;

import ab.barcodereader.R;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class PermissionDialog {

    public void showPermissionDialog(Context context, DialogInterface.OnClickListener onOkClicked) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(android.R.string.dialog_alert_title);
        builder.setMessage(R.string.grant_camera_permission);
        MaterialAlertDialogBuilder dialogBuilder = builder.setPositiveButton(R.string.grant_permission, onOkClicked);
        // A null listener means Cancel only closes the dialog.
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        dialogBuilder.show();
    }
}
