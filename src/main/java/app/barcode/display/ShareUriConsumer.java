/*
 * Takes an image URI, decodes it into a bitmap through the print presenter's barcodeStore and
 * hands the result to a BarcodePrintTask. That task reports back to the view model through a
 * ScanResultListener.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.content.Context;
import android.net.Uri;

import app.barcode.decode.DecodeBitmapRequest;
import app.barcode.decode.UriDecodableBitmap;
import app.print.barcode.BarcodePrintTask;
import app.print.barcode.PrintContract;
import app.print.barcode.PrintPresenter;

import java.util.function.Consumer;

public final class ShareUriConsumer implements Consumer<Uri> {

    public final DisplayBarcodeViewModel viewModel;
    public final Context context;

    public ShareUriConsumer(DisplayBarcodeViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void accept(Uri uri) {
        PrintContract printContract = viewModel.shareHelper;
        ScanResultListener listener = new ScanResultListener(viewModel);
        // The cast assumes shareHelper is a PrintPresenter; any other PrintContract implementation
        // throws ClassCastException.
        PrintPresenter presenter = (PrintPresenter) printContract;
        presenter.barcodeStore.decode(
                new DecodeBitmapRequest(new UriDecodableBitmap(uri), context),
                new BarcodePrintTask(presenter, context, listener));
    }

}
