/*
 * Consumer applied to an error's action: it writes the action's label onto the error button and
 * installs a click listener that performs that action. StateObserver invokes it through
 * Optional.ifPresent.
 */
package app.donation;

import ab.barcodereader.donation.DonationFragment;

import java.util.function.Consumer;

import java.util.Objects;

public final class ActionConsumer implements Consumer {
    public final DonationFragment fragment;

    @Override
    public final void accept(Object obj) {
        DonationFragment donationFragment = this.fragment;
        ErrorAction errorAction = (ErrorAction) obj;
        Objects.requireNonNull(donationFragment);
        errorAction.getActionText().applyTo(donationFragment.errorBinding.button);
        // setOnClickListener replaces any earlier listener, so repeated error states don't stack
        // handlers.
        donationFragment.errorBinding.button.setOnClickListener(new ActionClickListener(donationFragment, errorAction));
    }

    public ActionConsumer(DonationFragment donationFragment) {
        this.fragment = donationFragment;
    }
}
