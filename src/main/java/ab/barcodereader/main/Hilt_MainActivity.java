/*
 * Supplies MainActivity with its component. The constructor registers a listener that runs once
 * the activity's context is available, and generatedComponent builds an ActivityComponentManager
 * on first use and returns its component after that.
 */
package ab.barcodereader.main;

import ab.barcodereader.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import ab.barcodereader.main.actions.MainActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager {
	public final Object componentLock = new Object();
	public volatile ActivityComponentManager componentManager;
	public boolean injected;
	
	public Hilt_MainActivity() {
		super();
		this.injected = false;
		addOnContextAvailableListener(new MainActivityInjector(this));
	}
	
	/**
	 * Double-checked locking on componentLock, with a volatile field, means concurrent first calls
	 * create only one manager.
	 */
	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized(componentLock) {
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
