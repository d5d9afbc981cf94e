package app.donation;

/**
 * Single-method callback that hands over a DonationFragment instance.
 */
public interface DonationFragmentCallback {
    void onDonationFragment(DonationFragment donationFragment);
}
