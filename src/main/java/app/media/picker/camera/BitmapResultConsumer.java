/*
 * Posts a captured bitmap to the main view model as a BitmapEvent. The received callback is cast
 * to MainFragment.Callback, so a callback of any other type throws ClassCastException.
 */
package app.media.picker.camera;

import ab.barcodereader.main.MainFragment;

import app.message.BitmapEvent;

import android.graphics.Bitmap;

import java.util.function.Consumer;

public final class BitmapResultConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public void accept(Object o) {
        Bitmap bitmap = this.bitmap;
        ((MainFragment.Callback) ((PictureTakerView.PictureTakerCallback) o)).fragment.mainViewModel.onEvent(new BitmapEvent(bitmap));
    }
    public BitmapResultConsumer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public final Bitmap bitmap;
}
