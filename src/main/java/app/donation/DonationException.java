/*
 * Unchecked base exception for donation failures, built from either a message or a cause.
 * Subclasses supply the price text, the image and an optional ErrorAction that callers read from
 * the error.
 */
package app.donation;

import app.ui.image.ImageSource;
import app.ui.text.TextSource;

import java.util.Optional;

public abstract class DonationException extends RuntimeException {

    public DonationException(final String message) {
        super(message);
    }

    public DonationException(final Throwable throwable) {
        super(throwable);
    }

    public abstract TextSource getPrice();

    public abstract ImageSource getImage();

    public abstract Optional<ErrorAction> getItem();
}
