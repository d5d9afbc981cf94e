package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;

import java.util.Optional;

public final class MainSearchAction implements d.d_2 {
    public final MainViewModel mainViewModel;

    public MainSearchAction(final MainViewModel viewModel) {
        this.mainViewModel = viewModel;
    }

    @Override
    public Object a(final d.f_2 barcodeId) {
        // A null task result is skipped; an Integer id is posted as a ShowBarcodeAction through
        // StateUpdateConsumer.
        Optional.ofNullable((Integer) barcodeId.e()).ifPresent(new StateUpdateConsumer(mainViewModel));
        return null;
    }
}
