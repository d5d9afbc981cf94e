package app.donation;

import ab.barcodereader.donation.DonationFragment;
import ab.barcodereader.donation.DonationViewModel;

import app.concurrent.Tasks;

import com.google.android.material.slider.Slider;

import java.util.Objects;

public final class SliderChangeListener implements e.g.a.d.z.a_2 {
    public final DonationFragment fragment;

    @Override
    public final void a(Object obj, float value, boolean fromUser) {
        DonationFragment donationFragment = this.fragment;
        Slider slider = (Slider) obj;
        Objects.requireNonNull(donationFragment);
        // Value changes made from code are ignored; only user changes load a donation.
        if (fromUser) {
            DonationViewModel viewModel = donationFragment.viewModel;
            // The float value is truncated to an int index; loading runs on the view model's
            // executor.
            Tasks.call(viewModel.executor, new LoadSelectedDonation(viewModel, (int) value)).b(new LoadResultHandler(viewModel));
        }
    }

    public SliderChangeListener(DonationFragment donationFragment) {
        this.fragment = donationFragment;
    }
}
