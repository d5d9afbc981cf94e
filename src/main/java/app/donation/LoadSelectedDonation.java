/*
 * Callable that writes selectedIndex onto the view model's current ProductSelection and returns
 * the DonationItem at that index, or null when there is no selection.
 */
package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class LoadSelectedDonation implements Callable<DonationItem> {
    public final DonationViewModel donationViewModel;

    public final int selectedIndex;

    public LoadSelectedDonation(final DonationViewModel donationViewModel, final int selectedIndex) {
        this.donationViewModel = donationViewModel;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public DonationItem call() {
        final Optional<ProductSelection> selection = donationViewModel.getSelectedDonation();
        // For example, with 3 items and selectedIndex 1, SelectDonationIndex checks 1 against [0,
        // 3) and sets index to 1 on the shared selection, and then items.get(1) is returned.
        return (DonationItem) selection
                .map(new SelectDonationIndex(donationViewModel, selection, selectedIndex))
                .map(CurrentDonationExtractor.INSTANCE)
                .orElse(null);
    }
}
