package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import java.util.Optional;

import java.util.Objects;

public final class LoadResultHandler implements d.d_2 {
    public final DonationViewModel viewModel;

    @Override
    public final Object a(d.f_2 task) {
        DonationViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // Nothing is posted when the value is null; the handler returns null either way.
        Optional.ofNullable(task.e()).ifPresent(new ResultConsumer(viewModel));
        return null;
    }

    public LoadResultHandler(DonationViewModel donationViewModel) {
        this.viewModel = donationViewModel;
    }
}
