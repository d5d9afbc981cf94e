/*
 * Wraps a Bundle in a BundleNavigationAction and sets it on the view model's viewActionLiveData.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import android.os.Bundle;

import java.util.function.Consumer;

public final class BundleStateConsumer implements Consumer<Bundle> {
    public final MainViewModel viewModel;

    public BundleStateConsumer(final MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Bundle bundle) {
        // MainErrorAction calls this only for a non-null task result, so the bundle here is never
        // null on that path.
        viewModel.viewActionLiveData.setValue(new BundleNavigationAction(bundle));
    }
}
