/*
 * Runnable that calls navigateUp on the object that b.j.b.f_2.y returns for the stored view. A
 * failure is logged through Timber instead of reaching the caller.
 */
package app.donation;

import android.view.View;

import ab.barcodereader.donation.ThankYouFragment;

import timber.log.Timber;

public final class ThankYouRunnable implements Runnable {
    public final ThankYouFragment thankYouFragment;
    public final View thankYouView;

    public ThankYouRunnable(final ThankYouFragment thankYouFragment, final View thankYouView) {
        this.thankYouFragment = thankYouFragment;
        this.thankYouView = thankYouView;
    }

    @Override
    public void run() {
        // Any throwable is caught and passed to Timber.e, so nothing escapes run().
        try {
            b.j.b.f_2.y(thankYouView).navigateUp();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
