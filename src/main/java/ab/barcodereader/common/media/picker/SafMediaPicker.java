/*
 * Opens the system document picker for several files through the Storage Access Framework. attach
 * stores the host and observes its lifecycle. onCreate then registers an OpenMultipleDocuments
 * launcher whose results go to a PersistableUriCallback bound to this picker. showMessage launches
 * it with the message text as the only MIME-type filter. onDestroy clears launcher, host and
 * listener, so showMessage works only between onCreate and onDestroy.
 */
package ab.barcodereader.common.media.picker;

import app.media.picker.saf.MediaMessage;
import app.media.picker.saf.PersistableUriCallback;
import app.media.picker.saf.SafMediaView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;

public class SafMediaPicker implements SafMediaView {

    /**
     * Set only in onCreate; showMessage needs it non-null.
     */
    public ActivityResultLauncher<String[]> launcher;
    public SafMediaCallback listener;
    public ActivityProvider host;

    @Override
    public void attach(ActivityProvider host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    @Override
    public void showMessage(MediaMessage message) {
        launcher.launch(new String[]{message.text}, null);
    }

    @Override
    public void onCreate() {
        // Uses host, so attach must come first; androidx also requires this registration before
        // the host is started.
        launcher = host.registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new PersistableUriCallback(this));
    }

    @Override
    public void onDestroy() {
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
