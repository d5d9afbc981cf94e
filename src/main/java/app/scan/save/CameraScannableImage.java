/*
 * Wraps a CameraX frame so it can be scanned and saved. ML Kit reads the frame's media image
 * directly through MediaImageMapper. ZXing and saving both go through toBitmap, which converts the
 * YUV frame into a new ARGB bitmap with the YuvConverter. Saving also rotates that bitmap by the
 * frame's rotation degrees before JPEG encoding, and the source type is always CAMERA.
 */
package app.scan.save;

import app.barcode.display.BarcodeImageUtils;
import app.barcode.model.SourceType;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.camera.core.ImageProxy;

import app.image.YuvConverter;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;

import java.util.Optional;

import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class CameraScannableImage implements ScannableImage {
    public final YuvConverter converter;
    public final ImageProxy imageProxy;

    public CameraScannableImage(ImageProxy imageProxy, YuvConverter converter) {
        this.imageProxy = imageProxy;
        this.converter = converter;
    }

    @Override // app.scan.save.ScannableImage
    public List<InputImage> decodeBarcodes() {
        // When the proxy has no underlying Image, the result is an empty list rather than an
        // exception, so scanning simply finds nothing. Otherwise the mapped image is the only
        // entry.
        return (List) Optional.ofNullable(this.imageProxy.getImage()).map(new MediaImageMapper(this)).map(Collections::singletonList).orElseGet(Collections::emptyList);
    }

    @Override // app.scan.save.ScannableImage
    public BinaryBitmap toLuminanceSource() {
        return BarcodeImageUtils.toBinaryBitmap(toBitmap());
    }

    @Override // app.scan.save.ScannableImage
    public SourceType getSourceType() {
        return SourceType.CAMERA;
    }

    @Override // app.scan.save.ScannableImage
    public void writeTo(OutputStream outputStream) {
        Bitmap bitmap = toBitmap();
        int rotation = this.imageProxy.getImageInfo().getRotationDegrees();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // The matrix carries the frame's rotation, for example 90 degrees turns a landscape sensor
        // frame upright before it is stored.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may hand back the source bitmap itself, so the source is recycled only when
        // a distinct bitmap came back; recycling a shared one would leave nothing valid to
        // compress.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        // The compress result is checked, as in BitmapScannableImage.
        if (!rotated.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
            throw new IllegalStateException("JPEG compression failed");
        }
    }

    public final Bitmap toBitmap() {
        // Each call allocates a new bitmap the size of the proxy and converts the whole frame
        // again. A proxy without an Image throws IllegalArgumentException instead of returning an
        // empty bitmap.
        Bitmap createBitmap = Bitmap.createBitmap(this.imageProxy.getWidth(), this.imageProxy.getHeight(), Bitmap.Config.ARGB_8888);
        this.converter.convert((Image) Optional.ofNullable(this.imageProxy.getImage()).orElseThrow(IllegalArgumentException::new), createBitmap);
        return createBitmap;
    }
}
