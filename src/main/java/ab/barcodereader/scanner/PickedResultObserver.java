package ab.barcodereader.scanner;

import androidx.lifecycle.Observer;

import app.barcode.model.Barcode;

/**
 * Opens the details of each barcode found in a picked image.
 */
class PickedResultObserver implements Observer<Barcode> {

    private final BarcodeScannerFragment fragment;

    PickedResultObserver(BarcodeScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Barcode barcode) {
        if (barcode != null) {
            fragment.openBarcodeDetail(barcode, fragment.pickImageView);
        }
    }
}
