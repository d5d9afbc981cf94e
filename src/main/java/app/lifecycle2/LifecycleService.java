/*
 * IntentService base that is its own LifecycleOwner and also holds its Hilt service component. The
 * service callbacks drive a LifecycleRegistry: onCreate sends ON_CREATE, onStart and onBind send
 * ON_START, and onDestroy sends ON_STOP and then ON_DESTROY. onCreate calls the subclass's
 * injectDependencies after ON_CREATE and before IntentService's own setup. generatedComponent
 * builds the ServiceComponentManager lazily under a lock, so concurrent callers share one manager
 * per service instance.
 */
package app.lifecycle2;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * IntentService that is a lifecycle owner and provides its generated component.
 */
public abstract class LifecycleService extends IntentService
  implements LifecycleOwner, GeneratedComponentManager {

  /**
   * Passing this makes the service the owner, and the registry starts in the INITIALIZED state.
   */
  public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

  public LifecycleService(String name) {
    super(name);
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  /**
   * volatile lets the unlocked first check in generatedComponent see the manager only after it is
   * fully constructed.
   */
  public volatile ServiceComponentManager componentManager;
  public final Object lock = new Object();

  public abstract void injectDependencies();

  /**
   * @return The automatically-generated entry point for {@link LifecycleService}.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding also moves the lifecycle to STARTED; returning null means clients cannot bind.
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    return null;
  }

  @Override public void onCreate() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    // Dependencies are injected before super.onCreate, which starts IntentService's worker thread.
    injectDependencies();
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    super.onDestroy();
  }

  @Override
  public void onStart(Intent intent, int startId) {
    // The inherited onStartCommand calls this method, so every start request sends ON_START, and
    // repeats while already STARTED leave the state unchanged.
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    super.onStart(intent, startId);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, flags, startId);
  }
}
