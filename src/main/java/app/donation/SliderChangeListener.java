package app.donation;

import ab.barcodereader.donation.DonationFragment;
import ab.barcodereader.donation.DonationViewModel;

import tasks.TaskExecutor;

import com.google.android.material.slider.Slider;

import java.util.Objects;

import bolts.Task;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final DonationFragment fragment;

    @Override
    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        DonationFragment donationFragment = this.fragment;
        Slider slider = (Slider) obj;
        Objects.requireNonNull(donationFragment);
        // Value changes made from code are ignored; only user changes load a donation.
        if (fromUser) {
            DonationViewModel viewModel = donationFragment.viewModel;
            // The float value is truncated to an int index; loading runs on the view model's
            // executor, and the result is handled on the main thread.
            TaskExecutor.call(viewModel.executor, new LoadSelectedDonation(viewModel, (int) value)).continueWith(new LoadResultHandler(viewModel));
        }
    }

    public SliderChangeListener(DonationFragment donationFragment) {
        this.fragment = donationFragment;
    }
}
