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
        // Optional.ofNullable. That handler runs on the loading task's thread, so the value is
        // posted to the main thread.
        donationViewModel.liveEvents.postValue(new DonationViewModel.ShowStateObserver(item));
    }

    public ResultConsumer(DonationViewModel donationViewModel) {
        this.viewModel = donationViewModel;
    }
}
