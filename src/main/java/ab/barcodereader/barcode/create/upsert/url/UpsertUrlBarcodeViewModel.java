package ab.barcodereader.barcode.create.upsert.url;

import android.annotation.SuppressLint;
import android.content.Context;

import app.doodle.commons.intent.launcher.BarcodeValue;
import app.lifecycle.CallbackViewModel;

public class UpsertUrlBarcodeViewModel extends CallbackViewModel {

    public final BarcodeValue barcodeValue;

    /**
     * Lint's StaticFieldLeak check is silenced here; the Context passed in is held for the view
     * model's whole life.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context context;

    public UpsertUrlBarcodeViewModel(BarcodeValue barcodeValue, Context context) {
        this.barcodeValue = barcodeValue;
        this.context = context;
    }
}
