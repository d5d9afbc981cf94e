/*
 * Draws a barcode image from a request and scans that image back to obtain a Barcode model. It
 * then applies the request's notes, favorite flag and database id and saves the result through the
 * ImageSaveListener. Encoding uses the encoder the barcode format creates, and reading uses the
 * BarcodeReader held in the field named writer, which stop also shuts down. Any failure leaves
 * generate as a RuntimeException naming the request.
 */
package app.barcode.generate;

import app.barcode.model.Barcode;
import app.barcode.model.SourceType;
import app.barcode2.BarcodeReader;
import app.scan.save.BitmapScannableImage;
import app.scan.save.ImageSaveListener;
import app.scan.save.ScannedImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.WindowManager;

import java.util.Collections;

import timber.log.Timber;

public class BarcodeGeneratorImpl implements BarcodeGenerator {
    public final ImageSaveListener scanner;
    public final BarcodeReader writer;

    public BarcodeGeneratorImpl(ImageSaveListener scanner, BarcodeReader writer) {
        this.scanner = scanner;
        this.writer = writer;
    }

    @Override
    public Barcode generate(final GenerateBarcodeRequest generateBarcodeRequest) {
        try {
            return generateBarcode(generateBarcodeRequest);
        } catch (Throwable t) {
            throw new RuntimeException("Failed to generate barcode for request=" + generateBarcodeRequest, t);
        }
    }

    public final Barcode generateBarcode(final GenerateBarcodeRequest generateBarcodeRequest) {
        e.g.a.d.b.b_2.l(generateBarcodeRequest.upsertFields.barcodeFormat != null, "Must provide barcode format");
        e.g.a.d.b.b_2.l(generateBarcodeRequest.upsertFields.barcodeFormat.getValue() != null, "Must provide barcode format value");
        e.g.a.d.b.b_2.l(!generateBarcodeRequest.getEncodedValue().isEmpty(), "Must provide content to encode in barcode!");
        e.g.a.d.b.b_2.l(generateBarcodeRequest.upsertFields.barcodeFormat.getZxingFormat() != null, "Must provide zxing barcode format to read barcode image!");

        // The side length is the larger of the real display width and height, which include system
        // bars. For example, a 1080 by 2340 display gives a 2340 by 2340 image.
        final WindowManager windowManager = (WindowManager) generateBarcodeRequest.context.getSystemService(Context.WINDOW_SERVICE);
        final Point displaySize = new Point();
        windowManager.getDefaultDisplay().getRealSize(displaySize);

        // Generate a "square" image of the barcode
        final int size = Math.max(displaySize.x, displaySize.y);

        // Generate the barcode image
        final BarcodeEncoder writer = generateBarcodeRequest.upsertFields.barcodeFormat.createPresenter();
        // The request's toString already shows encodedValue here, because the checks above called
        // getEncodedValue and cached it.
        Timber.d("generateBarcodeRequest=%s", new Object[]{generateBarcodeRequest});
        final Bitmap createdBarcodeImage;
        try {
            // The encoder may throw LayoutException or WriterException, both checked, so they are
            // rethrown unchecked and then wrapped again by generate.
            createdBarcodeImage = writer.encode(generateBarcodeRequest.getEncodedValue(), size, size);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }

        // Read the generated image back to get the Barcode model objects
        final ScannedImage scannedImage = this.writer.scan(
                new BitmapScannableImage(
                        createdBarcodeImage,
                        SourceType.GENERATE
                ),
                generateBarcodeRequest.upsertFields.barcodeFormat.getFormat() // using zxing format to read generated barcode image
        );
        // An image the reader cannot decode stops the process before anything is saved.
        if (scannedImage.barcodes.isEmpty()) {
            throw new RuntimeException("Could not read barcodes from image created from request=" + generateBarcodeRequest);
        }

        // only save the first barcode with modifications from upsert fields
        scannedImage.withBarcodes(Collections.singletonList(scannedImage.barcodes.get(0)));
        // Request fields are copied onto every barcode in the list so the saved barcode carries
        // the notes, favorite state and database id.
        for (final Barcode barcode : scannedImage.barcodes) {
            barcode.notes = generateBarcodeRequest.upsertFields.notes;
            barcode.isFavorite = generateBarcodeRequest.upsertFields.isFavorite;
            barcode.databaseId = generateBarcodeRequest.upsertFields.databaseId;
        }

        // Saving comes after the fields are set, so the saved image's barcodes already carry them.
        scanner.saveAlways(scannedImage);

        // Return the saved barcode to the user
        return scannedImage.barcodes.get(0);
    }

    @Override
    public void stop() {
        // Stopping is delegated to the BarcodeReader; each encoder is created per call.
        writer.stop();
    }
}
