/*
 * Shared click listener that does nothing. SnackbarMessageConsumer uses it, so tapping the action
 * only dismisses the snackbar.
 */
package ab.barcodereader.main.actions;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
        return;
    }
}
