/*
 * Adapts an in-memory bitmap to the scannable image contract, with the source type supplied by the
 * caller. ML Kit gets the rotated variants that BarcodeUtils.createRotations builds from the
 * bitmap. ZXing gets a binary bitmap made from the same pixels, and saving encodes the bitmap as
 * JPEG.
 */
package app.scan.save;

import app.barcode.BarcodeUtils;
import app.barcode.display.BarcodeImageUtils;
import app.barcode.model.SourceType;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;

import java.io.OutputStream;
import java.util.List;

public class BitmapScannableImage implements ScannableImage {
    public final Bitmap bitmap;
    public final SourceType sourceType;

    public BitmapScannableImage(Bitmap bitmap, SourceType sourceType) {
        this.bitmap = bitmap;
        this.sourceType = sourceType;
    }

    @Override // app.scan.save.ScannableImage
    public List<InputImage> decodeBarcodes() {
        return BarcodeUtils.createRotations(this.bitmap);
    }

    @Override // app.scan.save.ScannableImage
    public BinaryBitmap toLuminanceSource() {
        return BarcodeImageUtils.toBinaryBitmap(this.bitmap);
    }

    @Override // app.scan.save.ScannableImage
    public SourceType getSourceType() {
        return this.sourceType;
    }

    @Override // app.scan.save.ScannableImage
    public void writeTo(OutputStream outputStream) {
        // Quality 100 is the top JPEG setting. compress reports failure by returning false, so the
        // false result becomes an exception, which lets MediaStoreImageStore.insert catch it and
        // delete its new entry.
        if (!this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
            throw new RuntimeException(String.format("Failed to save bitmap=%s to outputStream=%s", this.bitmap, outputStream));
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BitmapScannableImage{bitmap=");
        builder.append(this.bitmap);
        builder.append(", barcodeSourceType=");
        builder.append(this.sourceType);
        builder.append('}');
        return builder.toString();
    }
}
