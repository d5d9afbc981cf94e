/*
 * Loading state: shows the footer progress bar of the ListScreen fragment when a footer exists.
 * isSticky returns false, so on a fresh start ListController.initialize loads again if this is
 * still the current value.
 */
package c.a.a.choice;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.lifecycle.ActivityCallbacks;
import app.ui.progress.ProgressHolder;

public class VisibleListState implements ListState {

    @Override
    public void onFragment(androidx.fragment.app.Fragment fragment) {
        // Class.cast throws ClassCastException if the fragment is not a ListScreen.
        ListScreen screen = ListScreen.class.cast(fragment);
        ProgressHolder footer = screen.getHolder().footer;
        if (footer != null) {
            footer.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public void onActivity(AppCompatActivity activity) {
        ActivityCallbacks.attach(this, activity);
    }

}
