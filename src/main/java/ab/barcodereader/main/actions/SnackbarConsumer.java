/*
 * Shows a long-duration snackbar on the fragment's root view, with its text loaded from the given
 * TextSource through fragment.D0().
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;

import com.google.android.material.snackbar.Snackbar;
import app.ui.text.TextSource;

import java.util.Optional;
import java.util.function.Consumer;

public final class SnackbarConsumer implements Consumer<TextSource> {
    public final MainFragment fragment;
    public final ViewOptions options;

    public SnackbarConsumer(final MainFragment fragment, final ViewOptions options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void accept(final TextSource displaySkuNotFound) {
        // The binding root must sit in a view hierarchy; Snackbar.make throws
        // IllegalArgumentException when it finds no suitable parent.
        final Snackbar snackbar = Snackbar.make(fragment.binding.getRoot(), displaySkuNotFound.loadText(fragment.D0()), Snackbar.LENGTH_LONG);

        Optional.<TextSource>ofNullable(null).map(new DisplayDonationFunction(fragment)).ifPresent(new SnackbarMessageConsumer(snackbar));

        snackbar.show();
    }
}
