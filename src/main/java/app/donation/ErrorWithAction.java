/*
 * Donation failure that wraps a cause and carries an action supplying the icon and message. Its
 * present action lets StateObserver show the error button and lets CloseOnGoOnlineObserver react
 * to GO_ONLINE.
 */
package app.donation;

import app.ui.image.ImageSource;

import app.ui.text.TextSource;

import java.util.Optional;

public class ErrorWithAction extends DonationException {
    public final ErrorAction item;

    public ErrorWithAction(Throwable th, ErrorAction errorAction) {
        super(th);
        this.item = errorAction;
    }

    @Override // app.donation.DonationException
    public ImageSource getImage() {
        return this.item.getImage();
    }

    @Override // app.donation.DonationException
    public TextSource getPrice() {
        return this.item.getMessage();
    }

    @Override // app.donation.DonationException
    public Optional<ErrorAction> getItem() {
        return Optional.of(this.item);
    }
}
