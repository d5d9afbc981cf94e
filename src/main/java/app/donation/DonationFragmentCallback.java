/*
 * Single-method hook that receives a DonationFragment instance.
 */
package app.donation;

import ab.barcodereader.donation.DonationFragment;

public interface DonationFragmentCallback {
    void onDonationFragment(DonationFragment donationFragment);
}
