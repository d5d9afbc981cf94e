/*
 * Renders the donation screen from each resource the view model publishes. The first status shows
 * the progress indicator. The second fills and reveals the slider, labels, content and donate
 * button. The third shows the error icon and message, and the action button when the error carries
 * an action.
 */
package app.donation;

import ab.barcodereader.donation.DonationFragment;

import app.state.Resource;

import app.ui.binding.ProgressIndicatorBinding;

import androidx.transition.TransitionManager;

import java.util.Optional;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class StateObserver implements Observer {
    public final DonationFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DonationFragment donationFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultValue = DonationFragment.DEFAULT_VALUE;
        Objects.requireNonNull(donationFragment);
        // Dispatches on status ordinal, so reordering the status constants changes which branch
        // runs.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                donationFragment.showLoading();
                // Requires data to be a non-null ProductSelection whose index lies inside its
                // items.
                ProductSelection productSelection = (ProductSelection) resource.data;
                donationFragment.contentBinding.thirdLabel.setVisibility(0);
                donationFragment.contentBinding.fourthLabel.setVisibility(0);
                donationFragment.contentBinding.slider.setVisibility(0);
                // The range is set before the value so the value falls inside it; e.g. 4 items
                // give from 0, to 3 and value 3.
                donationFragment.contentBinding.slider.setValueFrom((float) productSelection.min);
                donationFragment.contentBinding.slider.setValueTo((float) productSelection.max);
                donationFragment.contentBinding.slider.setValue((float) productSelection.index);
                // Added after setValue, and the listener ignores changes not made by the user, so
                // the initial value starts no load.
                donationFragment.contentBinding.slider.addOnChangeListener(new SliderChangeListener(donationFragment));
                // Shows the item at the selection's starting index.
                donationFragment.showContent(productSelection.items.get(productSelection.index), false);
                donationFragment.contentBinding.button.setVisibility(0);
            } else if (ordinal == 2) {
                donationFragment.showLoading();
                DonationException donationException = (DonationException) resource.error;
                donationFragment.errorBinding.icon.setVisibility(0);
                donationException.getImage().applyTo(donationFragment.errorBinding.icon);
                donationFragment.errorBinding.label.setVisibility(0);
                donationException.getPrice().applyTo(donationFragment.errorBinding.label);
                Optional<ErrorAction> item = donationException.getItem();
                // 4 is INVISIBLE, so with no action the button still takes its place in the
                // layout; 0 is VISIBLE.
                donationFragment.errorBinding.button.setVisibility(!item.isPresent() ? 4 : 0);
                // Only a present action reaches ActionConsumer, which labels the button and wires
                // its click.
                item.ifPresent(new ActionConsumer(donationFragment));
            }
        } else {
            // A null transition makes TransitionManager use its default transition for the change
            // on the root view.
            TransitionManager.beginDelayedTransition(((ProgressIndicatorBinding) donationFragment.binding).rootView, null);
            ((ProgressIndicatorBinding) donationFragment.binding).progressIndicator.setVisibility(0);
        }
    }

    public StateObserver(DonationFragment donationFragment) {
        this.fragment = donationFragment;
    }
}
