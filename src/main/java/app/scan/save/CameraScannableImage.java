package app.scan.save;

import app.barcode.display.BarcodeImageUtils;
import app.barcode.model.SourceType;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import b.d.b.i1;

import java.util.Optional;

import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Scannable image taken from a camera frame; its source type is always CAMERA.
 */
public class CameraScannableImage implements ScannableImage {
    public final e.b.a.b.d.g.a_2 converter;
    public final i1 imageProxy;

    public CameraScannableImage(i1 imageProxy, e.b.a.b.d.g.a_2 converter) {
        this.imageProxy = imageProxy;
        this.converter = converter;
    }

    @Override // app.scan.save.ScannableImage
    public List<e.g.e.b.b.a_2> decodeBarcodes() {
        // A frame without a media image gives an empty list instead of an exception.
        return (List) Optional.ofNullable(this.imageProxy.I()).map(new MediaImageMapper(this)).map(Collections::singletonList).orElseGet(Collections::emptyList);
    }

    @Override // app.scan.save.ScannableImage
    public e.g.f.c_2 toLuminanceSource() {
        return BarcodeImageUtils.toBinaryBitmap(toBitmap());
    }

    @Override // app.scan.save.ScannableImage
    public SourceType getSourceType() {
        return SourceType.CAMERA;
    }

    @Override // app.scan.save.ScannableImage
    public void writeTo(OutputStream outputStream) {
        Bitmap bitmap = toBitmap();
        int rotation = this.imageProxy.p().a();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // createBitmap can return the same instance, for example when no rotation is needed.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The source is recycled only when it is a different bitmap from the one about to be
        // compressed.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        // The compress result is not checked, unlike BitmapScannableImage.
        rotated.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
    }

    public final Bitmap toBitmap() {
        Bitmap createBitmap = Bitmap.createBitmap(this.imageProxy.b(), this.imageProxy.a(), Bitmap.Config.ARGB_8888);
        // Throws IllegalArgumentException when the frame has no media image.
        this.converter.a((Image) Optional.ofNullable(this.imageProxy.I()).orElseThrow(IllegalArgumentException::new), createBitmap);
        return createBitmap;
    }
}
