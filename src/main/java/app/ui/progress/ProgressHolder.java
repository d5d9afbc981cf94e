package app.ui.progress;

import android.widget.ProgressBar;

/**
 * Holds one ProgressBar, fixed at construction, with no other state.
 */
public class ProgressHolder {

    public final ProgressBar progressBar;

    public ProgressHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

}
