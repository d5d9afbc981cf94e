/*
 * View-side contract for taking pictures: it exposes a permission check, a callback setter and
 * takePicture. Its lifecycle methods carry OnLifecycleEvent annotations. An implementation
 * registered as a lifecycle observer is therefore called on the matching event, and onAnyEvent on
 * every event.
 */
package app.media.picker.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface PictureTakerView extends e.b.a.b.g.c.b_2 {

    /**
     * Marker callback type; BitmapResultConsumer casts it to MainFragment.Callback to deliver the
     * bitmap.
     */
    public interface PictureTakerCallback {
    }

    boolean hasPermission();

    void setCallback(PictureTakerCallback pictureTakerCallback);

    void takePicture(PictureRequest pictureRequest);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

}
