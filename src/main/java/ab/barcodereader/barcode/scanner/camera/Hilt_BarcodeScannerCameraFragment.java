/*
 * Gives the scanner fragment a Hilt component and performs member injection once, on the first
 * attach. The fragment's context and layout inflater are wrapped through FragmentComponentManager
 * so that lookups and inflated views see the component, and the default view model factory is
 * replaced. The component manager is created lazily under a lock and then reused.
 */
package ab.barcodereader.barcode.scanner.camera;

import app.barcode.camera.FragmentAttacher;

import ab.barcodereader.common.fragment.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BarcodeScannerCameraFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and then kept; getContext returns it instead of the raw host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject, which both onAttach overloads call.
     */
    public boolean injected = false;


    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    public void inject() {
        if (!this.injected) {
            // Set before attaching, so a second call cannot inject again.
            this.injected = true;
            ((FragmentAttacher) generatedComponent()).attach((BarcodeScannerCameraFragment) this);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the existing one resolves to this same
        // activity.
        e.g.a.d.b.b_2.x(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }


    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }


    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads racing here build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated by this fragment get the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass default factory on; ViewModelProvider(this) in
        // the subclass uses whatever factory this returns.
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
