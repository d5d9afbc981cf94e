/*
 * Back-press callback whose handler does nothing, so while it is enabled back presses are
 * swallowed; the boolean sets its initial enabled state.
 */
package app.donation;

import ab.barcodereader.donation.ThankYouFragment;

public class ThankYouBackCallback extends androidx.activity.OnBackPressedCallback {

    public ThankYouBackCallback(ThankYouFragment context, boolean z) {
        super(z);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
