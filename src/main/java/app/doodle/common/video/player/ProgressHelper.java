/*
 * The controller calls show when loading starts and hide once the video is prepared or fails. show
 * also brings back the action bar, while hide leaves the bar as it is.
 */
package app.doodle.common.video.player;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

/**
 * The spinner shown while the video loads; the action bar stays visible meanwhile.
 */
public class ProgressHelper {

    private final ActionBar actionBar;
    private final ProgressBar progressBar;

    public ProgressHelper(ActionBar actionBar, ProgressBar progressBar) {
        this.actionBar = actionBar;
        this.progressBar = progressBar;
    }

    public void show() {
        progressBar.setVisibility(View.VISIBLE);
        // The null check lets activities without a support action bar still show the spinner.
        if (actionBar != null) {
            actionBar.show();
        }
    }

    public void hide() {
        progressBar.setVisibility(View.GONE);
    }
}
