/*
 * Hosts a single picker fragment for local media and returns the chosen URIs. onCreate parses
 * PickerArgs from the launching intent and gets the view model it names. It rebuilds the options
 * menu whenever the selection changes, so the Done item appears only when something is selected.
 * Done returns the selection under the "media" extra, which selectionFrom reads back on the
 * caller's side. Back asks for confirmation before discarding a non-empty selection.
 */
package app.doodle.common.picker;

import android.app.Activity;
import android.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.doodle.common.R;
import app.doodle.common.fragment.FragmentHelper;
import app.doodle.common.mediastore.MediaViewModel;
import app.doodle.common.mediastore.MediaSelection;
import app.doodle.common.activity.BaseActivity;
import app.doodle.common.ui.activity.ContentViewFactory;
import app.doodle.common.uri.UriHolder;

import java.util.Set;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * The activity used to display a media picker view for local media.
 */
public class MediaPickerActivity extends BaseActivity {
    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject ContentViewFactory contentFactory;

    private MediaViewModel viewModel;
    private PickerArgs args;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // args must be set before the title, view model and fragment, since all three read it.
        args = PickerArgsParser.parse(getIntent());
        setTitle(args.getTitleProvider(this).getTitle(this));

        // Scoped to this activity, so a fragment asking the activity's provider for the same class
        // gets this instance and its selection.
        viewModel =
                new ViewModelProvider(this, viewModelFactory)
                .get(args.viewModelClass());

        // Each selection change invalidates the menu, which reruns onCreateOptionsMenu and
        // recomputes whether Done is visible.
        viewModel.getSelection()
                .observe(this, t -> invalidateOptionsMenu());

        setContentView(contentFactory.createContentView(this));

        // add the picker fragment
        if (savedInstanceState == null) {
            // Runs only on first creation, because after recreation the fragment manager restores
            // the fragment and adding it again would create a second one.
            FragmentHelper factory = new FragmentHelper(this);
            factory.add(R.id.fragment, args.createFragment());
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_image_picker, menu);

        // show the 'Done' button only when media is selected
        MenuItem done = menu.findItem(R.id.done);
        done.setVisible(viewModel.currentSelection().hasSelection());

        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            // This extra key must match the one selectionFrom reads.
            setResult(Activity.RESULT_OK, viewModel.currentSelection().toIntent("media"));
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        if (viewModel.currentSelection().hasSelection()) {
            new AlertDialog.Builder(this)
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.discard_selected_media)
                    .setPositiveButton(
                            android.R.string.yes,
                            (d, w) -> {
                                // Confirming discards the selection by finishing with
                                // RESULT_CANCELED and no data.
                                setResult(Activity.RESULT_CANCELED);
                                finish();
                            })
                    .setNegativeButton(android.R.string.no, null) // do nothing
                    .create()
                    .show();
            // Skips super so the activity stays open while the dialog is shown.
            return;
        }

        // activity has no selected media,
        // proceed to standard behaviour
        super.onBackPressed();
    }

    /**
     * Quick way to create a {@link MediaSelection} object from a {@link Intent}.
     * @param intent The existing intent
     * @return The new {@code MediaSelection}
     */
    public static MediaSelection selectionFrom(Intent intent) {
        MediaSelection selection = new MediaSelection();
        // A null intent or a missing extra gives an empty selection and a log entry instead of an
        // exception.
        if (intent != null) {
            Set<UriHolder> media =
                    Parcels.unwrap(intent.getParcelableExtra("media"));
            if (media != null) {
                selection.add(media);
            } else {
                Timber.d("Selected media is null!");
            }
        } else {
            Timber.w("intent is null!");
        }

        return selection;
    }
}
