/*
 * Callbacks for choosing a donation item and for retrying after a failure.
 */
package app.donation;

public interface DonationListener {
    void onItemSelected(DonationItem item);

    void onRetry();
}
