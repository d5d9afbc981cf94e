/*
 * Callback invoked with the thank-you fragment when its action is triggered.
 */
package app.donation;

import ab.barcodereader.donation.ThankYouFragment;

public interface ThankYouListener {
    void onAction(ThankYouFragment fragment);
}
