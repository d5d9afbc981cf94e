/*
 * Sets a snackbar's action label to the given text, with NoOpClickListener as the click handler.
 */
package ab.barcodereader.main.actions;

import com.google.android.material.snackbar.Snackbar;

import java.util.function.Consumer;

public final class SnackbarMessageConsumer implements Consumer<String> {
    public final Snackbar snackbar;

    public SnackbarMessageConsumer(final Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void accept(final String displayDonation) {
        // Snackbar shows the action button only for non-empty text, so an empty string leaves the
        // button hidden.
        snackbar.setAction(displayDonation, NoOpClickListener.INSTANCE);
    }
}
