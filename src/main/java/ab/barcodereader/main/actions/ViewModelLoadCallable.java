/*
 * Callable that, when run, hands the stored event's bitmap to the view model's scanBitmap and
 * returns whatever that call produces, so the scan runs on whatever thread executes the callable.
 */
package ab.barcodereader.main.actions;

import app.message.BitmapEvent;
import ab.barcodereader.main.MainViewModel;

import java.util.concurrent.Callable;

public final class ViewModelLoadCallable implements Callable {
    public final MainViewModel viewModel;
    public final BitmapEvent event;

    public ViewModelLoadCallable(MainViewModel viewModel, BitmapEvent event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object call() {
        MainViewModel viewModel = this.viewModel;
        BitmapEvent event = this.event;
        return viewModel.scanBitmap(event.bitmap);
    }
}
