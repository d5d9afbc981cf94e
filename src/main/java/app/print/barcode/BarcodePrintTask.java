/*
 * Turns a bitmap-loading Resource into a print outcome. Once the mapped status is LOADED, the
 * bitmap goes to the presenter's ImageLoader as a print request and the callback receives
 * success(true). Any other state reaches the callback as mapped.
 */
package app.print.barcode;

import app.barcode.decode.BitmapDecoder;
import app.image2.ImageLoader;
import app.image2.ImageRequest;
import app.printing.PrintResultHandler;
import app.state.Resource;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Objects;

public final
class BarcodePrintTask implements BitmapDecoder.DecodeCallback {
    public final PrintPresenter presenter;
    public final Context context;
    public final PrintContract.PrintCallback callback;

    public BarcodePrintTask(PrintPresenter presenter, Context context, PrintContract.PrintCallback callback) {
        this.presenter = presenter;
        this.context = context;
        this.callback = callback;
    }

    public
    void handleResult(Resource result) {
        // The mapping relies on the declaration order of Resource.Status: ordinal 0 means loading,
        // 1 means success and 2 means error, so reordering the enum changes the outcome.
        int ordinal = result.status.ordinal();
        Resource mapped;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any further status value is rejected here.
                    throw new IllegalStateException("Invalid status=" + result.status);
                }
                mapped = Resource.error(result.message);
            } else {
                // Success only reports whether a bitmap was produced
                mapped = Resource.success(Objects.nonNull((Bitmap) result.data));
            }
        } else {
            mapped = Resource.loading();
        }
        // callback must be a PrintResultHandler, or either cast below throws ClassCastException.
        if (mapped.status == Resource.Status.LOADED) {
            ImageLoader printService = presenter.printService;
            Bitmap bitmap = (Bitmap) result.data;
            e.g.a.d.b.b_2.s(context, "must provide context");
            e.g.a.d.b.b_2.s(bitmap, "must provide bitmap");
            printService.load(new ImageRequest(context, 1, "Print Barcode", 2, bitmap, 2));
            // Success is reported as soon as the request has been handed to load.
            Resource printed = Resource.success(Boolean.TRUE);
            ((PrintResultHandler) callback).onResult(printed);
        } else {
            ((PrintResultHandler) callback).onResult(mapped);
        }
    }
}
