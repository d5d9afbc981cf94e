/*
 * Sets up Hilt dependency injection for the SMS upsert fragment through FragmentComponentManager.
 * Either onAttach overload first makes sure a fragment-bound context wrapper exists, then binds
 * the fragment through its component; the injected flag keeps that bind to one call per instance.
 * The component manager is created lazily under double-checked locking on lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so anything resolved from them sees this
 * fragment's component. The default view model factory is passed through a helper together with
 * the superclass factory.
 */
package ab.barcodereader.barcode.create.upsert.sms;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeValueTypeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.barcode.sms.SmsFragmentBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import e.g.a.d.b.b_2;

public abstract class Hilt_UpsertSmsBarcodeFragment extends UpsertBarcodeValueTypeFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager once
     * another thread has set it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Built once by injectIfNecessary and then reused; getContext returns it and the Activity
     * overload of onAttach compares its activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before bind runs, so when both onAttach overloads fire, only the first one binds.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach because the wrapper is still null, and on later
        // attaches only when the wrapper's activity is the one now attaching.
        b_2.x(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    public final void injectIfNecessary() {
        if (contextWrapper == null) {
            // Reads super.getContext() because the overridden getContext calls this method, so
            // calling it here would recurse without end.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SmsFragmentBinding) generatedComponent()).bind((UpsertSmsBarcodeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Checked again inside the lock so two threads that both saw null create only one
            // manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapped context instead of the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
