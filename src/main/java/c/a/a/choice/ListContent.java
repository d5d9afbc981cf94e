/*
 * Loaded-list state. When delivered to a ListScreen fragment, it hides the footer progress bar if
 * a footer exists and passes its items to the screen's adapter through setNewData. Because
 * isSticky returns true, ListController.initialize skips reloading while this is the current
 * value.
 */
package c.a.a.choice;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.lifecycle.ActivityCallbacks;
import app.ui.progress.ProgressHolder;

import java.util.List;

public class ListContent<T> implements ListState {

    public final List<T> items;

    public ListContent(List<T> items) {
        this.items = items;
    }

    @Override
    public void onFragment(androidx.fragment.app.Fragment fragment) {
        ListScreen screen = (ListScreen) fragment;
        ProgressHolder footer = screen.getHolder().footer;
        if (footer != null) {
            footer.progressBar.setVisibility(View.GONE);
        }
        screen.getHolder().adapter.setNewData(items);
    }

    @Override
    public boolean isSticky() {
        return true;
    }

    @Override
    public void onActivity(AppCompatActivity activity) {
        ActivityCallbacks.attach(this, activity);
    }

}
