/*
 * Receives the bitmap produced by ImageCaptureContract. When the picture taker has a callback, it
 * hands the bitmap to that callback through BitmapResultConsumer. When there is no callback, the
 * result is dropped.
 */
package app.media.picker.camera;

import ab.barcodereader.common.media.image.IntentPictureTaker;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import java.util.Optional;

import java.util.Objects;

public final class PictureResultCallback implements ActivityResultCallback {
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object o) {
        IntentPictureTaker pictureTaker = this.pictureTaker;
        Bitmap bitmap = (Bitmap) o;
        // parseResult yields null when the result code is not OK or the intent has no "data"
        // bitmap.
        if (bitmap != null) {
            Optional.ofNullable(pictureTaker.callback).ifPresent(new BitmapResultConsumer(bitmap));
        } else {
            Optional.ofNullable(pictureTaker.callback).ifPresent(Objects::requireNonNull);
        }
    }
    public PictureResultCallback(IntentPictureTaker intentPictureTaker) {
        this.pictureTaker = intentPictureTaker;
    }
    public final IntentPictureTaker pictureTaker;
}
