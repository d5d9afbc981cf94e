/*
 * View event of type 1001 that carries a Bitmap to its handler.
 */
package app.message;

import app.mvi.viewmodel.ViewEvent;

import android.graphics.Bitmap;

public class BitmapEvent extends ViewEvent {

    public final Bitmap bitmap;

    public BitmapEvent(Bitmap bitmap) {
        super(1001);
        this.bitmap = bitmap;
    }
}
