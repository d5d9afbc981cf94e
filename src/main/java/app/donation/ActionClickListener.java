/*
 * Click handler for the error button on the donation screen, acting on the error's action. The
 * first action constant reloads purchases through the view model; the second opens the wireless
 * settings screen, falling back to the general settings screen.
 */
package app.donation;

import ab.barcodereader.donation.DonationFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.helper.AppHelpers;

public final class ActionClickListener implements View.OnClickListener {
    public final DonationFragment fragment;
    public final ErrorAction item;

    @Override
    public final void onClick(View view) {
        DonationFragment donationFragment = this.fragment;
        ErrorAction errorAction = this.item;
        // Dispatches on ordinal, so reordering the ErrorAction constants changes which branch
        // runs; any ordinal above 1 does nothing.
        int ordinal = errorAction.ordinal();
        if (ordinal == 0) {
            donationFragment.viewModel.queryPurchases();
        } else if (ordinal == 1) {
            Context context = donationFragment.D0();
            Intent wirelessIntent = new Intent("android.settings.WIRELESS_SETTINGS");
            // Not every device has an activity for the wireless settings action, and starting an
            // intent nothing handles throws ActivityNotFoundException, hence the fallback.
            if (!AppHelpers.isIntentResolvable(wirelessIntent, context)) {
                wirelessIntent = new Intent("android.settings.SETTINGS");
            }
            donationFragment.S0(wirelessIntent);
        }
    }

    public ActionClickListener(DonationFragment donationFragment, ErrorAction errorAction) {
        this.fragment = donationFragment;
        this.item = errorAction;
    }
}
