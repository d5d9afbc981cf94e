/*
 * Wraps a barcode id in a ShowBarcodeAction and sets it on viewActionLiveData. MainSearchAction
 * calls it only for non-null task results.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import java.util.function.Consumer;

public final class StateUpdateConsumer implements Consumer<Integer> {
    public final MainViewModel mainViewModel;

    public StateUpdateConsumer(final MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public void accept(final Integer barcodeId) {
        mainViewModel.viewActionLiveData.setValue(new ShowBarcodeAction(barcodeId));
    }
}
