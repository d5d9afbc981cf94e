/*
 * Donation failure without a recovery action. It shows an error icon and a generic unknown-error
 * text, and its empty action leaves the error button invisible and keeps CloseOnGoOnlineObserver
 * from reloading.
 */
package app.donation;

import ab.barcodereader.R;

import app.ui.image.DrawableResImage;
import app.ui.image.ImageSource;

import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

import java.util.Optional;

public class ErrorDonationState extends DonationException {
    public ErrorDonationState(String str) {
        super(str);
    }

    @Override // app.donation.DonationException
    public ImageSource getImage() {
        return new DrawableResImage(R.drawable.ic_baseline_error_24);
    }

    @Override // app.donation.DonationException
    public TextSource getPrice() {
        return new StringResourceText(R.string.unknown_error);
    }

    @Override // app.donation.DonationException
    public Optional<ErrorAction> getItem() {
        return Optional.empty();
    }
}
