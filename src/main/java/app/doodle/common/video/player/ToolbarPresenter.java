/*
 * Sets the toolbar title when the controller starts, and skips it once the activity is finishing.
 */
package app.doodle.common.video.player;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * The player's toolbar: shows the video's name.
 */
public class ToolbarPresenter {

    private final Activity activity;
    private final Toolbar toolbar;

    public ToolbarPresenter(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    public void showTitle(String title) {
        // A null title, as getTitle returns when there is no video URI, leaves the toolbar with no
        // title text.
        if (!activity.isFinishing()) {
            toolbar.setTitle(title);
        }
    }
}
