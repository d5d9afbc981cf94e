/*
 * Bolts continuation that takes the preceding task's Integer result as a barcode id and, when it
 * is non-null, posts a ShowBarcodeAction through StateUpdateConsumer.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public final class MainSearchAction implements Continuation {
    public final MainViewModel mainViewModel;

    public MainSearchAction(final MainViewModel viewModel) {
        this.mainViewModel = viewModel;
    }

    @Override
    public Object then(final Task barcodeId) {
        // ShowBarcodeAction later passes this value to NavController.navigate, so it is used as a
        // navigation destination id.
        Optional.ofNullable((Integer) barcodeId.getResult()).ifPresent(new StateUpdateConsumer(mainViewModel));
        return null;
    }
}
