package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;

import android.os.Bundle;

import java.util.Optional;

public final class MainErrorAction implements d.d_2 {
    public final MainViewModel mainViewModel;

    public MainErrorAction(final MainViewModel viewModel) {
        this.mainViewModel = viewModel;
    }

    @Override
    public Object a(final d.f_2 task) {
        // A null task result is skipped; a Bundle becomes a BundleNavigationAction through
        // BundleStateConsumer.
        Optional.ofNullable((Bundle) task.e()).ifPresent(new BundleStateConsumer(mainViewModel));
        return null;
    }
}
