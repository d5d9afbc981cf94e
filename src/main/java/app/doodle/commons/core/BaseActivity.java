/*
 * Activity base that turns on vector drawables loaded from resources for compat views, and gives
 * each instance a PermissionRequester hosted by the activity itself.
 */
package app.doodle.commons.core;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AppCompatDelegate;

import app.permission3.ActivityPermissionHost;
import app.permission3.PermissionRequester;

public class BaseActivity extends AppCompatActivity {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    {
        // The field below has no initializer of its own, so this assignment is not overwritten.
        permissionsDelegate = new PermissionRequester(new ActivityPermissionHost(this));
    }

    public PermissionRequester permissionsDelegate;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework handles the result first, then requests made through permissionsDelegate
        // receive their callbacks.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
