/*
 * Holds the ImageLoader that BarcodePrintTask sends print requests to, along with a BitmapDecoder;
 * both are fixed at construction.
 */
package app.print.barcode;

import app.barcode.decode.BitmapDecoder;
import app.image2.ImageLoader;

public
class PrintPresenter implements PrintContract {

    public final ImageLoader printService;
    public final BitmapDecoder barcodeStore;

    public
    PrintPresenter(ImageLoader printService, BitmapDecoder barcodeStore) {
        this.printService = printService;
        this.barcodeStore = barcodeStore;
    }
}
