/*
 * Each picture request triggers a runtime request for the camera permission. The request reaches
 * the delegate only when the result marks CAMERA granted; a denial is only logged at debug level.
 * attach gives the same host to the delegate and then registers the permission requester with it,
 * and the requester must be registered before takePicture can request anything. setCallback and
 * hasPermission pass straight through, so this layer keeps no state beyond its two final
 * collaborators.
 */
package ab.barcodereader.common.media.image;

import android.Manifest;

import app.media.picker.camera.PictureRequest;
import app.media.picker.camera.PictureTakerView;

import app.permission4.MultiplePermissionsGrantResult;
import app.permission4.PermissionLifecycleObserver;
import app.permission4.PermissionsCallbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;

import timber.log.Timber;

/**
 * Requests the camera permission before handing the picture request to the delegate.
 */
public class PermissionRequestorPictureTaker implements PictureTakerView {

    /**
     * One entry only; takePicture reads the result under this same CAMERA key.
     */
    public static final String[] requiredPermissions = {Manifest.permission.CAMERA};

    public final PictureTakerView delegate;
    public final PermissionLifecycleObserver permissionRequester;

    public PermissionRequestorPictureTaker(PermissionLifecycleObserver permissionRequester, PictureTakerView delegate) {
        this.permissionRequester = permissionRequester;
        this.delegate = delegate;
    }

    @Override
    public void takePicture(PictureRequest pictureRequest) {
        // The anonymous callback captures pictureRequest, so the delegate gets the exact request
        // passed here even though the result arrives later.
        permissionRequester.requestPermissions(requiredPermissions, new PermissionsCallbacks.PermissionsResultCallback() {
            @Override
            public void onResult(MultiplePermissionsGrantResult result) {
                // CAMERA is the only permission asked for, so its entry alone decides whether the
                // picture is taken.
                if (result.grantResultByPermission.get(Manifest.permission.CAMERA).permissionGranted)
                    delegate.takePicture(pictureRequest);
                else Timber.d("Required permissions weren't granted!", new Object[0]);
            }
        });
    }

    @Override
    public void attach(ActivityProvider host) {
        delegate.attach(host);
        // The delegate attaches first, then the requester registers with the same host.
        permissionRequester.register(host);
    }

    @Override
    public void setCallback(PictureTakerCallback callback) {
        delegate.setCallback(callback);
    }

    @Override
    public boolean hasPermission() {
        // Returns the delegate's answer, not whether CAMERA is granted.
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        LifecycleHelper.onDestroy(this);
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
