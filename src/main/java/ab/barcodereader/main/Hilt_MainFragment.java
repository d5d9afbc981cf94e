/*
 * Gives MainFragment a component-backed context and injects it once on attach. Both onAttach
 * overloads make sure the context wrapper exists and then inject. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated by the fragment see the wrapper
 * too. The component manager is created lazily and reused by later calls.
 */
package ab.barcodereader.main;

import ab.barcodereader.common.fragment.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ab.barcodereader.main.actions.MainFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
	public ContextWrapper contextWrapper;
	public final Object componentLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;
	
	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}
	
	/**
	 * The injected flag makes this idempotent. Fragment.onAttach(Context) also calls the
	 * deprecated onAttach(Activity) when a host activity exists, so both overloads run on a normal
	 * attach and only the first one injects. It throws ClassCastException unless this is a
	 * MainFragment.
	 */
	public void injectIfNeeded() {
		if (!injected) {
			injected = true;
			((MainFragmentCallback) generatedComponent()).injectMainFragment((MainFragment) this);
		}
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The condition is true on a first attach, when no wrapper exists yet, or when the kept
		// wrapper resolves to this same activity.
		ContextWrapper contextWrapper = this.contextWrapper;
		e.g.a.d.b.b_2.x((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		injectIfNeeded();
	}
	
	@Override
	public Context getContext() {
		// Null whenever the host supplies no context, such as after detach.
		if (super.getContext() == null) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		injectIfNeeded();
	}
	
	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized(componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
	}
}
