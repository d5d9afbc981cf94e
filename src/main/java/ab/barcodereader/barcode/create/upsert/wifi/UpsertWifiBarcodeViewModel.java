/*
 * Holds the Wi-Fi form's shared state: the network list LiveData, the security types that back the
 * spinner and a Context, with the lint warning for keeping a Context suppressed; the generator
 * goes to the base view model.
 */
package ab.barcodereader.barcode.create.upsert.wifi;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;
import app.barcode.content.WifiEncryptionType;
import app.barcode.generate.BarcodeGenerator;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class UpsertWifiBarcodeViewModel extends UpsertBarcodeFragmentViewModel {

    /**
     * Stays null until the fragment's first onActivityCreated creates it.
     */
    public MutableLiveData<List<String>> ssidList;

    /**
     * Starts empty, and its order defines the spinner positions that validate, onItemSelected and
     * accept index into.
     */
    public final List<WifiEncryptionType> securityTypes = new ArrayList<>();

    @SuppressLint("StaticFieldLeak")
    public final Context context;

    public UpsertWifiBarcodeViewModel(Context context, BarcodeGenerator generator) {
        super(generator);
        this.context = context;
    }
}
