/*
 * Continuation run after a donation-loading task. A non-null result goes to ResultConsumer, which
 * posts it to the view model's event stream, and a null result is dropped.
 */
package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import java.util.Optional;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class LoadResultHandler implements Continuation {
    public final DonationViewModel viewModel;

    @Override
    public final Object then(Task task) {
        DonationViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        Optional.ofNullable(task.getResult()).ifPresent(new ResultConsumer(viewModel));
        // Returning null completes the continuation task with a null result.
        return null;
    }

    public LoadResultHandler(DonationViewModel donationViewModel) {
        this.viewModel = donationViewModel;
    }
}
