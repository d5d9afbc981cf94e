package app.doodle.common.util;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The up button of an activity's action bar.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    public static void setHomeAsUp(AppCompatActivity activity, boolean homeAsUp, int iconRes) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
            actionBar.setHomeAsUpIndicator(iconRes);
        }
    }

    /**
     * The up button acts as back. Returns whether the item was the up button.
     */
    public static boolean handleHomeClick(Activity activity, MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }
}
