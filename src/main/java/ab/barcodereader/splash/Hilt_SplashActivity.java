/*
 * Base class for the splash activity that sets up dependency injection. The constructor registers
 * a SplashInjector that runs once a context is available. generatedComponent creates one
 * ActivityComponentManager per activity on first use and then returns that manager's component.
 */
package ab.barcodereader.splash;

import app.splash.SplashInjector;

import ab.barcodereader.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SplashActivity() {
        // Injection waits until the activity's context is available instead of running in the
        // constructor.
        addOnContextAvailableListener(new SplashInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure only one componentManager
        // is created, even when generatedComponent() is called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call goes through the single manager created above, never a new one.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
