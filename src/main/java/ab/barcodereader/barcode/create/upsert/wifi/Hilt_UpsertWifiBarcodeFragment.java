/*
 * Hooks the Wi-Fi form fragment into Hilt injection. Either onAttach overload builds the context
 * wrapper once and injects once. getContext and onGetLayoutInflater return contexts wrapped around
 * this fragment, so lookups and inflated views use the fragment's component. The component manager
 * is built lazily under a lock and shared by every generatedComponent call, and the injected flag
 * makes repeated attaches skip injection.
 */
package ab.barcodereader.barcode.create.upsert.wifi;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeValueTypeFragment;
import app.barcode.create.wifi.controller.WifiFragmentCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UpsertWifiBarcodeFragment extends UpsertBarcodeValueTypeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is true only when there is no wrapper yet or the wrapper's activity is the
        // one now attaching; it is false when this instance moves to another activity.
        e.g.a.d.b.b_2.x(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is built on demand, so getContext works even before the attach path has
        // built it.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because this class's getContext returns the wrapper and calls
            // back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a later attach through either overload does not inject a
            // second time.
            injected = true;
            ((WifiFragmentCallback) generatedComponent()).onWifiFragment(((UpsertWifiBarcodeFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile read lets the unlocked path see a fully built
            // manager, and the lock stops two threads from each creating one.
            synchronized (componentLock) {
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
        // The inflater's context is wrapped around this fragment, so inflated views resolve
        // dependencies through the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
