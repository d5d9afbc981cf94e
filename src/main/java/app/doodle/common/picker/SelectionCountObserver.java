/*
 * Observes the selection and writes how many files are selected into a label, but only while the
 * fragment is alive.
 */
package app.doodle.common.picker;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.doodle.common.mediastore.MediaSelection;
import app.doodle.common.util.FragmentUtils;

import java.util.Locale;

/**
 * Writes the number of selected files into a label while the fragment is alive.
 */
public class SelectionCountObserver implements Observer<MediaSelection> {

    private final Fragment fragment;
    private final TextView label;

    public SelectionCountObserver(Fragment fragment, TextView label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public void onChanged(MediaSelection selection) {
        // The check skips updates once the fragment is no longer alive, so the label is not
        // written after that.
        if (FragmentUtils.isAlive(fragment)) {
            // A null selection shows 0.
            int count = selection != null ? selection.size() : 0;
            label.setText(String.format(Locale.getDefault(), "%d", count));
        }
    }
}
