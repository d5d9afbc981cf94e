package app.permission2;

import ab.barcodereader.R;

import android.content.Context;
import android.content.DialogInterface;

import e.g.a.d.n.b_2;

public class PermissionDialog {

    /**
     * Asks for camera permission. onOkClicked is paired with the grant_permission label, and the
     * cancel label gets a null listener.
     */
    public void showPermissionDialog(Context context, DialogInterface.OnClickListener onOkClicked) {
        b_2 builder = new b_2(context);
        builder.n(android.R.string.dialog_alert_title);
        builder.a.f = builder.a.a.getText(R.string.grant_camera_permission);
        b_2 dialogBuilder = builder.m(R.string.grant_permission, onOkClicked);
        dialogBuilder.l(android.R.string.cancel, null);
        dialogBuilder.k();
    }
}
