package ab.barcodereader.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ab.barcodereader.generator.BarcodeGeneratorFragment;
import ab.barcodereader.generator.ChooseQRCodeTypeFragment;
import ab.barcodereader.model.Barcode;
import ab.barcodereader.scanner.BarcodeScannerFragment;

import app.barcode.content.BarcodeType2;
import app.barcode.result.actions.BarcodeFormat;

/**
 * Moves between the older screens inside one container of the activity. The scanner replaces
 * what is shown; the create screens go on the back stack, so back returns to the list they were
 * chosen from.
 */
public class Navigator {

    private final FragmentActivity activity;
    private final int containerId;

    public Navigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void openScanner() {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, BarcodeScannerFragment.newInstance(activity))
                .commit();
    }

    public void showQRCodeTypes() {
        push(ChooseQRCodeTypeFragment.newInstance(null));
    }

    public void openBarcodeGenerator(BarcodeFormat format) {
        push(BarcodeGeneratorFragment.newInstance(new Barcode(format)));
    }

    /** A QR code of the given content type, starting from the text when there is one. */
    public void openQRCodeGenerator(BarcodeType2 type, String text) {
        Barcode barcode = new Barcode(BarcodeFormat.QR_CODE);
        barcode.setContentType(type);
        if (text != null) {
            barcode.setText(text);
        }
        push(BarcodeGeneratorFragment.newInstance(barcode));
    }

    /** Text shared from another app becomes a text QR code. */
    public void handleSharedText(String text) {
        openQRCodeGenerator(BarcodeType2.TEXT, text);
    }

    private void push(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }
}
