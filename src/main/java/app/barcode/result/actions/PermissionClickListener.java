/*
 * Asks for the call-phone permission before acting on a phone barcode's number, through whichever
 * host the WeakHost still holds. A PhonePermissionListener built from the WeakHost and the number
 * receives the result.
 */
package app.barcode.result.actions;

import app.barcode.content.PhoneBarcode;
import app.permission3.Permission;
import app.permission3.SinglePermission;

import ab.barcodereader.activity.BaseActivity;

import android.view.View;

import androidx.core.app.ActivityCompat;

import app.doodle.commons.presentation.bottomsheet.BaseBottomSheetDialogFragment;

import java.lang.ref.WeakReference;

public final class PermissionClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final PhoneBarcode barcode;

    public PermissionClickListener(ActionHost host, PhoneBarcode barcode) {
        this.host = host;
        this.barcode = barcode;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        PhoneBarcode barcode = this.barcode;
        String number = barcode.phone.number;
        // host.host must be set beforehand, or reading activityRef throws NullPointerException.
        WeakHost weakHost = host.host;
        PhonePermissionListener listener = new PhonePermissionListener(weakHost, number);
        WeakReference<BaseActivity> activityRef = weakHost.activityRef;
        BaseActivity activity;
        // Skipped when the activity reference was never set or its activity has been collected.
        if (activityRef != null && (!((activity = activityRef.get()) == null))) {
            SinglePermission permission = (SinglePermission) Permission.CALL_PHONE;
            // When isGranted reports true, the request runs through SinglePermission with the
            // listener; otherwise the platform permission dialog is requested directly, and its
            // result comes back to the activity's permission callback with request code 2034.
            if (permission.isGranted(activity)) {
                permission.request(listener);
            } else {
                ActivityCompat.requestPermissions(activity, permission.getNames(), 2034);
            }
        }
        WeakReference<BaseBottomSheetDialogFragment> fragmentRef = weakHost.fragmentRef;
        // Both branches can run only if both references are set; each WeakHost constructor sets
        // just one.
        if (fragmentRef != null && (!(fragmentRef.get() == null))) {
            fragmentRef.get().permissionHelper.request(Permission.CALL_PHONE, listener);
        }
    }
}
