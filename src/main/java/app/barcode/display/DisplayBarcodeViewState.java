/*
 * Snapshot, held in final fields, of what the display screen renders: the barcode, its field rows,
 * and the image, label and command of the main action button. The image helpers read the barcode's
 * image URI on every call rather than caching it.
 */
package app.barcode.display;

import android.net.Uri;

import app.action.Action;
import app.barcode.model.Barcode;
import app.mvi.viewmodel.ViewState;
import app.ui.image.ImageSource;
import app.ui.text.TextSource;

import java.util.List;

public class DisplayBarcodeViewState implements ViewState {

    public final Barcode barcode;
    public final List<BarcodeFieldItem> fieldItems;
    public final ImageSource mainActionImage;
    public final TextSource mainActionText;
    public final Action mainActionCommand;

    public DisplayBarcodeViewState(List<BarcodeFieldItem> fieldItems, Barcode barcode,
            ImageSource mainActionImage,
            TextSource mainActionText, Action mainActionCommand) {
        this.barcode = barcode;
        this.fieldItems = fieldItems;
        this.mainActionImage = mainActionImage;
        this.mainActionText = mainActionText;
        this.mainActionCommand = mainActionCommand;
    }

    /**
     * Can be null when the barcode has no image, which is the case hasBarcodeImage tests; the
     * share and delete paths read the URI through here.
     */
    public Uri getBarcodeImageUri() {
        return barcode.getImageUri();
    }

    public boolean hasBarcodeImage() {
        return barcode.getImageUri() != null;
    }

    @Override
    public String toString() {
        return "DisplayBarcodeViewState{" +
                "barcode=" + barcode +
                ", barcodeFieldItems=" + fieldItems +
                ", mainActionImage=" + mainActionImage +
                ", mainActionText=" + mainActionText +
                ", mainActionCommand=" + mainActionCommand +
                ", reviewInfo=" + null +
                '}';
    }
}
