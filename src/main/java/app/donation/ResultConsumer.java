package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public final DonationViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        DonationViewModel donationViewModel = this.viewModel;
        DonationItem item = (DonationItem) obj;
        // Only non-null values reach here, because LoadResultHandler wraps them in
        // Optional.ofNullable.
        donationViewModel.liveEvents.setValue(new DonationViewModel.ShowStateObserver(item));
    }

    public ResultConsumer(DonationViewModel donationViewModel) {
        this.viewModel = donationViewModel;
    }
}
