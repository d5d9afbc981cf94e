package ab.barcodereader.app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import app.mvi.contract.Checkable2;

/**
 * Tells whether the camera scanner can be offered: the main screen shows its tab only when the
 * device has a camera, front or back.
 */
public class PermissionChecker implements Checkable2 {

    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
