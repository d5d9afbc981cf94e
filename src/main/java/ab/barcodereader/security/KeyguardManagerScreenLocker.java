/*
 * Puts the app behind the device's confirm-credential screen from KeyguardManager.
 * requestScreenLock must come first: it stores the owner and registers a launcher whose contract
 * builds the confirm-credential intent and whose results go to a ScreenLockerResultListener
 * wrapping this object. addListener stores the listener and launches the screen at once.
 * addResumeListener stores the listener and observes the owner's lifecycle, and onResume launches
 * the screen unless launchPending is set. onDestroy drops the listener, launcher and owner.
 */
package ab.barcodereader.security;

import app.lock.LockCallback;
import app.lock.ScreenLockerResultListener;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;
import app.intent.contract.IntentContract;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * An implementation of {@link LockCallback} which utilises
 * {@link KeyguardManager#createConfirmDeviceCredentialIntent(CharSequence, CharSequence)}
 * in order to provide screen locking.
 */
public class KeyguardManagerScreenLocker implements LockCallback, LifecycleListener {

    public final KeyguardManager m_keyguardManager;

    public LockResultListener m_lockCallback;

    public ActivityProvider m_lifecycleOwner;

    public ActivityResultLauncher<Void> m_launcher;

    /**
     * When true, onResume skips the launch; the AtomicBoolean lets it be read and set safely from
     * different threads.
     */
    public final AtomicBoolean launchPending = new AtomicBoolean(false);

    public KeyguardManagerScreenLocker(KeyguardManager keyguardManager) {
        m_keyguardManager = keyguardManager;
    }

    @Override
    public void register(ActivityProvider host) {
        host.getLifecycle().addObserver(this);
    }

    @Override
    public void requestScreenLock(ActivityProvider owner, LockResult callback) {
        m_lifecycleOwner = owner;
        // The owner and launcher stored here are read by addListener, addResumeListener and
        // onResume, so this call must come before any of them.
        m_launcher = owner.registerForActivityResult(
                new ConfirmCredentialContract(m_keyguardManager, callback),
                new ScreenLockerResultListener(this));
    }

    @Override
    public void addListener(LockResultListener lockResultListener) {
        m_lockCallback = lockResultListener;
        // A failed launch is logged and swallowed, so the exception never reaches the caller.
        try {
            m_launcher.launch(null, null);
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }

    @Override
    public boolean isLockRequired() {
        // A lock is needed only when the device has a secure lock such as a PIN, pattern or
        // password.
        return m_keyguardManager.isDeviceSecure();
    }

    @Override
    public void addResumeListener(LockResultListener lockResultListener) {
        m_lockCallback = lockResultListener;
        // Uses the owner stored by requestScreenLock; after onDestroy that owner is null.
        register(m_lifecycleOwner);
    }

    public static class ConfirmCredentialContract extends IntentContract {

        public final KeyguardManager keyguardManager;

        public final LockResult callback;

        public ConfirmCredentialContract(KeyguardManager keyguardManager, LockResult callback) {
            this.keyguardManager = keyguardManager;
            this.callback = callback;
        }

        @Override
        public Intent createIntent(Context context, Object o) {
            // The contract refuses to build the intent when it was created with a null callback.
            Objects.requireNonNull(callback);
            return keyguardManager.createConfirmDeviceCredentialIntent("", "");
        }
    }

    @Override
    public void onDestroy() {
        // After this, addListener or onResume needs a new requestScreenLock, because the launcher
        // is gone.
        m_lockCallback = null;
        m_launcher = null;
        m_lifecycleOwner = null;
    }

    @Override
    public void onResume() {
        Timber.d("Launching screen locker", new Object[0]);
        if(!launchPending.get()) {
            try {
                m_launcher.launch(null, null);
            } catch (Throwable throwable) {
                Timber.e(throwable);
            }
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Every lifecycle hook below passes this object to the matching LifecycleHelper method.
        LifecycleHelper.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleHelper.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleHelper.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleHelper.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleHelper.onStop(this);
    }
}
