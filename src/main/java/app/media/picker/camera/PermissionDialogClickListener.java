/*
 * Dialog button listener that asks the permission-dialog taker's delegate to take a picture for
 * the stored request.
 */
package app.media.picker.camera;

import ab.barcodereader.common.media.image.PermissionDialogPictureTaker;

import android.content.DialogInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The button index is not checked, so every button this listener is attached to starts the
     * capture.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        (this.taker).delegate.takePicture((this.request));
    }
    public PermissionDialogClickListener(PermissionDialogPictureTaker taker, PictureRequest request) {
        this.taker = taker;
        this.request = request;
    }
    public final PermissionDialogPictureTaker taker;
    public final PictureRequest request;
}
