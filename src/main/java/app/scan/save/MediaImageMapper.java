package app.scan.save;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

import java.util.function.Function;

/**
 * Turns the camera frame's media image into an input image: the converter fills a bitmap of the
 * frame's size, and the frame's rotation is kept so the detector sees it upright.
 */
public final class MediaImageMapper implements Function {
    public final CameraScannableImage scannableImage;

    public MediaImageMapper(CameraScannableImage scannableImage) {
        this.scannableImage = scannableImage;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Image mediaImage = (Image) obj;
        Bitmap bitmap = Bitmap.createBitmap(mediaImage.getWidth(), mediaImage.getHeight(), Bitmap.Config.ARGB_8888);
        this.scannableImage.converter.convert(mediaImage, bitmap);
        int rotation = this.scannableImage.imageProxy.getImageInfo().getRotationDegrees();
        return InputImage.fromBitmap(bitmap, rotation);
    }
}
