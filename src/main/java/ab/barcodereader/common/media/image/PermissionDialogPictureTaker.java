/*
 * Wraps a permission-requesting picture taker with a camera check. takePicture forwards straight
 * to the delegate when CAMERA is already granted. Otherwise it shows a dialog whose click listener
 * gets this object and the pending request. attach passes the host to the delegate first, then
 * keeps it for context lookups and observes its lifecycle. setCallback and hasPermission go
 * straight to the delegate. host is cleared in onDestroy, so takePicture needs a call to attach
 * before it and no onDestroy in between.
 */
package ab.barcodereader.common.media.image;

import android.Manifest;

import app.media.picker.camera.PictureRequest;
import app.media.picker.camera.PictureTakerView;
import app.media.picker.camera.PermissionDialogClickListener;

import app.helper.AppHelpers;
import app.permission2.PermissionDialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;

public class PermissionDialogPictureTaker implements PictureTakerView {

    public final PictureTakerView delegate;
    public final PermissionDialog permissionDialog;
    public ActivityProvider host;

    /**
     * The parameter type narrows the delegate to PermissionRequestorPictureTaker, though the field
     * holds it as the general interface.
     */
    public PermissionDialogPictureTaker(PermissionRequestorPictureTaker delegate, PermissionDialog permissionDialog) {
        this.delegate = delegate;
        this.permissionDialog = permissionDialog;
    }

    @Override
    public void takePicture(PictureRequest pictureRequest) {
        // The permission is checked again on each call, so once CAMERA is granted later requests
        // skip the dialog.
        if (AppHelpers.hasPermission(host.getContext(), Manifest.permission.CAMERA))
            delegate.takePicture(pictureRequest);
        else
            permissionDialog.showPermissionDialog(host.getContext(), new PermissionDialogClickListener(this, pictureRequest));
    }

    @Override
    public void attach(ActivityProvider host) {
        delegate.attach(host);
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    @Override
    public void setCallback(PictureTakerCallback callback) {
        delegate.setCallback(callback);
    }

    @Override
    public void onDestroy() {
        // Only host is cleared; delegate and permissionDialog are final and stay set.
        host = null;
    }

    @Override
    public boolean hasPermission() {
        return delegate.hasPermission();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    public void onAnyEvent() {
        LifecycleHelper.onAnyEvent(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    public void onCreate() {
        LifecycleHelper.onCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        LifecycleHelper.onPause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        LifecycleHelper.onResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
        LifecycleHelper.onStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        LifecycleHelper.onStop(this);
    }
}
