/*
 * Wires Hilt injection into the text upsert fragment through FragmentComponentManager. Attaching,
 * by either overload, makes sure the fragment-bound context wrapper exists and then binds the
 * fragment once, guarded by the injected flag. The component manager is created lazily under
 * double-checked locking on lock. getContext and onGetLayoutInflater return wrapped contexts, and
 * the default view model factory is passed through a helper with the superclass factory.
 */
package ab.barcodereader.barcode.create.upsert.text;

import app.barcode.text.TextFragmentBinding;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import e.g.a.d.b.b_2;

public abstract class Hilt_UpsertTextBarcodeFragment extends UpsertBarcodeFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked check in generatedComponent sees a manager that is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Flipped before binding so repeated attach callbacks bind only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach because no wrapper exists yet, and on any later attach only
        // when the existing wrapper's activity matches.
        b_2.x(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public Context getContext() {
        // No host context, for example before attach or after detach, gives null rather than a
        // wrapper.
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
            // Uses super.getContext() because this class's getContext calls back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((TextFragmentBinding) generatedComponent()).bind((UpsertTextBarcodeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Second null check under the lock keeps concurrent callers from making two
                // managers.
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
        // Wrapping the inflater's context lets inflated views reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
