package ab.barcodereader.history;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;
import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * The history tab of the main screen as the user sees it: its rows, top to bottom.
 */
final class HistoryTab {

    /**
     * A screen tall enough to show every row the tests store.
     */
    static final String TALL_SCREEN = "w360dp-h1200dp";

    private HistoryTab() {
    }

    /**
     * Starts the app and taps the History tab.
     */
    static Activity open() throws Exception {
        Activity activity = AppLauncher.launch();
        activity.findViewById(R.id.barcode_history_fragment).performClick();
        AppHost.settle();
        return activity;
    }

    /**
     * Touches a row and lifts the finger at once, as a tap.
     */
    static void tap(Activity activity, String firstLine) {
        touch(activity, firstLine, 0);
    }

    /**
     * Presses a row for longer than a tap, as the user does to start selecting.
     */
    static void longPress(Activity activity, String firstLine) {
        touch(activity, firstLine, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(Activity activity, String firstLine, long pressMillis) {
        View row = row(activity, firstLine);
        RecyclerView list = list(activity);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(pressMillis, TimeUnit.MILLISECONDS);
        list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The contextual bar a selection opens.
     */
    static ActionMode selectionBar(Activity activity) {
        return screen(activity).actionModeMenu.actionMode;
    }

    /**
     * The history screen, for the contextual bar its selection opens.
     */
    static BarcodeHistoryFragment screen(Activity activity) {
        return AppHost.fragment(activity, BarcodeHistoryFragment.class);
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * The first line of each shown row, with a star for a favourite.
     */
    static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String text = ((TextView) row.findViewById(R.id.first_line)).getText().toString();
            rows.add(row.findViewById(R.id.favorite_badge).getVisibility() == View.VISIBLE ? text + " *" : text);
        }
        return rows;
    }

    /**
     * The first lines of the rows shown as selected.
     */
    static List<String> selected(Activity activity) {
        List<String> selected = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isActivated()) {
                selected.add(((TextView) row.findViewById(R.id.first_line)).getText().toString());
            }
        }
        return selected;
    }

    static View row(Activity activity, String firstLine) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.first_line)).getText().toString().equals(firstLine)) {
                return row;
            }
        }
        throw new AssertionError("no row " + firstLine + " in " + rows(activity));
    }
}
