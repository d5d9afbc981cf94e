/*
 * Test helper that opens the settings tab and finds preference rows by the texts they show. open
 * launches the app and clicks the settings tab. entry searches the view tree, depth first, for the
 * first RecyclerView under the preferences container and returns the first child row whose texts
 * include the title. tap and choose click through those rows and settle. Only rows that are laid
 * out are children, which is why the tests run on TALL_SCREEN.
 */
package ab.barcodereader.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;

import org.robolectric.shadows.ShadowDialog;

/**
 * The settings tab of the main screen: its entries, tapped by their titles.
 */
final class SettingsScreen {

    /**
     * A screen tall enough to show every entry.
     */
    static final String TALL_SCREEN = "w360dp-h1200dp";

    /**
     * Static helpers only; never instantiated.
     */
    private SettingsScreen() {
    }

    static Activity open() throws Exception {
        Activity activity = AppLauncher.launch();
        activity.findViewById(R.id.barcodeSettingsFragment).performClick();
        AppHost.settle();
        return activity;
    }

    static void tap(Activity activity, String title) throws Exception {
        entry(activity, title).performClick();
        AppHost.settle();
    }

    /**
     * Taps the entry, then the choice of its list dialog.
     */
    static void choose(Activity activity, String title, String choice) throws Exception {
        tap(activity, title);
        // Assumes the entry opened a list AlertDialog; any other dialog type fails the cast.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < choices.getCount(); i++) {
            if (choice.equals(choices.getItemAtPosition(i).toString())) {
                // getChildAt(i) pairs the child with adapter position i, which holds only while
                // the list is unscrolled.
                choices.performItemClick(choices.getChildAt(i), i, choices.getItemIdAtPosition(i));
                AppHost.settle();
                return;
            }
        }
        // Reached only when no item's text equals the choice.
        throw new AssertionError("no choice " + choice);
    }

    /**
     * The row of the entry with this title.
     */
    static View entry(Activity activity, String title) {
        RecyclerView list = list(activity.findViewById(R.id.preferences));
        for (int i = 0; i < list.getChildCount(); i++) {
            // A title found anywhere in a row counts, so the first row in layout order that
            // contains it wins.
            if (AppHost.texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no entry " + title);
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check runs on each pass, so a view that is not a group ends the loop at
        // once and returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
