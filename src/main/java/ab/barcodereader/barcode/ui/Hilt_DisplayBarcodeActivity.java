/*
 * Supplies dependency injection for the display activity. The constructor registers an
 * ActivityInjectionCallback that runs once a context is available. generatedComponent lazily
 * creates a single ActivityComponentManager and returns its component. The default view model
 * factory is returned through b_2.U together with this activity.
 */
package ab.barcodereader.barcode.ui;

import app.barcode.display.ActivityInjectionCallback;

import ab.barcodereader.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DisplayBarcodeActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    /**
     * A dedicated lock object guards the manager's creation in generatedComponent.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_DisplayBarcodeActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking makes concurrent first calls create only one manager. The
        // volatile field lets later calls skip the lock once the manager is set.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
