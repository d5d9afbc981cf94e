/*
 * Takes a photo with the system camera through an activity-result launcher. attach stores the host
 * and subscribes this object to its lifecycle. onCreate uses that host to register the launcher
 * with the shared capture contract and a result callback bound to this taker, so it must run after
 * attach. takePicture starts the launcher. onDestroy drops callback, host and launcher, so
 * takePicture works only between onCreate and onDestroy. hasPermission checks whether any activity
 * can handle the image-capture intent, not whether a runtime permission is granted.
 */
package ab.barcodereader.common.media.image;

import app.media.picker.camera.ImageCaptureContract;
import app.media.picker.camera.PictureRequest;
import app.media.picker.camera.PictureResultCallback;
import app.media.picker.camera.PictureTakerView;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import app.helper.AppHelpers;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;

public class IntentPictureTaker implements PictureTakerView {

    public final Context context;
    public PictureTakerCallback callback;
    public ActivityResultCaller host;
    /**
     * Null until onCreate and again after onDestroy.
     */
    public ActivityResultLauncher<Void> pictureLauncher;

    /**
     * Static, so every instance registers the same contract object.
     */
    public static final ImageCaptureContract takePictureContract = new ImageCaptureContract();

    public IntentPictureTaker(Context context) {
        this.context = context;
    }

    @Override
    public void setCallback(PictureTakerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void attach(ActivityProvider host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    @Override
    public void takePicture(PictureRequest input) {
        // The request argument is not passed on; the launcher starts with no input.
        pictureLauncher.launch(null, null);
    }

    @Override
    public void onCreate() {
        // androidx requires this registration before the host reaches STARTED, so it cannot be
        // deferred to takePicture.
        pictureLauncher = host.registerForActivityResult(takePictureContract, new PictureResultCallback(this));
    }

    @Override
    public void onDestroy() {
        callback = null;
        host = null;
        pictureLauncher = null;
    }

    @Override
    public boolean hasPermission() {
        return AppHelpers.isIntentResolvable(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    public void onAnyEvent() {
        LifecycleHelper.onAnyEvent(this);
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
