/*
 * Function that resolves a TextSource into a String by passing it the value of fragment.D0(), so
 * it can be used in an Optional.map chain.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.ui.text.TextSource;

import java.util.function.Function;

public final class DisplayDonationFunction implements Function<TextSource, String> {
    public final MainFragment fragment;

    public DisplayDonationFunction(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String apply(final TextSource displayDonation) {
        // D0() is called each time apply runs, not once when the function is built.
        return displayDonation.loadText(fragment.D0());
    }
}
