/*
 * Lets the image scan result activity be injected. The constructor registers an injector that runs
 * once a context is available, and the activity component manager is created lazily under a lock
 * on first request.
 */
package ab.barcodereader.scanner.image.result.presentation;

import app.scanresult.ui.ScanResultActivityInjector;

import ab.barcodereader.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt ComponentActivity which injects itself using Hilt.
 */
public abstract class Hilt_ImageScanResultActivity extends
    BaseActivity
    implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ImageScanResultActivity() {
    // ComponentActivity dispatches context-available listeners during its onCreate, so injected
    // fields are set once the subclass's super.onCreate returns.
    addOnContextAvailableListener(new ScanResultActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so concurrent first calls create a single manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Always get the DefaultViewModelProviderFactory for the Injected Activity
    ViewModelProvider.Factory defaultFactory =
        super.getDefaultViewModelProviderFactory();
    // Pass the defaultFactory for a activity as the second param.
    return e.g.a.d.b.b_2.U(this, defaultFactory);
  }

}
