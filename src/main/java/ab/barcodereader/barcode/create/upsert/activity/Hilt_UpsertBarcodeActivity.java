/*
 * Lazily creates one ActivityComponentManager for this activity and returns its generated
 * component. The constructor registers a HiltInjectCallback to run once a context is available.
 * getDefaultViewModelProviderFactory passes the activity and the superclass factory to b_2.U and
 * returns the result.
 */
package ab.barcodereader.barcode.create.upsert.activity;

import ab.barcodereader.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.barcode.upsert.listener.HiltInjectCallback;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import e.g.a.d.b.b_2;

public abstract class Hilt_UpsertBarcodeActivity extends BaseActivity implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_UpsertBarcodeActivity() {
    super();
    addOnContextAvailableListener(new HiltInjectCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field plus componentManagerLock ensure only one manager
    // is built, even if several threads call this at once.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return b_2.U(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
