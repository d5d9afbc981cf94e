/*
 * Common contract for an image source. It supplies ML Kit input images, a ZXing binary bitmap, its
 * source type, and its bytes for storage.
 */
package app.scan.save;

import app.barcode.model.SourceType;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public interface ScannableImage {
    List<InputImage> decodeBarcodes() throws IOException;

    BinaryBitmap toLuminanceSource() throws IOException;

    SourceType getSourceType();

    void writeTo(OutputStream outputStream) throws IOException;
}
