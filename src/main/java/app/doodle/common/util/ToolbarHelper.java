/*
 * Built through from(activity). init turns on the up arrow and clears the title, and handleItem
 * passes menu clicks to ActionBarHelper so that the up arrow backs out of the screen.
 */
package app.doodle.common.util;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The toolbar of a full-screen activity: an up button that closes the screen.
 */
public class ToolbarHelper {

    private final AppCompatActivity activity;

    private ToolbarHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static ToolbarHelper from(AppCompatActivity activity) {
        return new ToolbarHelper(activity);
    }

    public void init() {
        // With no support action bar, init changes neither the arrow nor the title.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.setTitle(null);
        }
    }

    public boolean handleItem(MenuItem item) {
        // Returns true only for android.R.id.home, after the back press it triggers.
        return ActionBarHelper.handleHomeClick(activity, item);
    }
}
