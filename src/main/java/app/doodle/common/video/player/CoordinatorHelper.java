/*
 * Sets one of two click listeners on the coordinator layout. A view holds a single click listener,
 * so each call replaces the other. The player controller calls enableToggle once the video is
 * prepared and closeOnTap when playback fails.
 */
package app.doodle.common.video.player;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A tap on the player shows or hides the action bar; when playback has failed, a tap closes the
 * player instead.
 */
public class CoordinatorHelper {

    private final ActionBar actionBar;
    private final CoordinatorLayout coordinatorLayout;
    private final View.OnClickListener closeListener;

    public CoordinatorHelper(ActionBar actionBar, VideoPlayerArgs args,
                             CoordinatorLayout coordinatorLayout, View.OnClickListener closeListener) {
        this.actionBar = actionBar;
        this.coordinatorLayout = coordinatorLayout;
        this.closeListener = closeListener;
    }

    public void enableToggle() {
        coordinatorLayout.setOnClickListener(v -> {
            // A null action bar makes the tap do nothing instead of throwing.
            if (actionBar == null) {
                return;
            }
            if (actionBar.isShowing()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        });
    }

    public void closeOnTap() {
        // The caller supplies the close listener and decides what closing does.
        coordinatorLayout.setOnClickListener(closeListener);
    }
}
