package ab.barcodereader.common.media.picker;

import app.media.picker.saf.MediaMessage;
import app.media.picker.saf.PersistableUriCallback;
import app.media.picker.saf.SafMediaView;

import b.a.e.d_2;
import b.a.e.g.b_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;

public class SafMediaPicker implements SafMediaView {

    /**
     * Exists only between onCreate and onDestroy; showMessage outside that window throws
     * NullPointerException.
     */
    public d_2<String[]> launcher;
    public SafMediaCallback listener;
    public ActivityProvider host;

    @Override
    public void attach(ActivityProvider host) {
        this.host = host;
        host.b().a(this);
    }

    @Override
    public void showMessage(MediaMessage message) {
        // The message text is sent as the launcher's only input, a one-element array.
        launcher.a(new String[]{message.text}, null);
    }

    @Override
    public void onCreate() {
        // Requires attach to have run first, since host is read here.
        launcher = host.n(new b_2(), new PersistableUriCallback(this));
    }

    @Override
    public void onDestroy() {
        // Clearing these drops the host and listener so they are not held past destroy.
        launcher = null;
        host = null;
        listener = null;
    }

    @Override
    public void setCallback(SafMediaCallback callback) {
        this.listener = callback;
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
