/*
 * Connects the contact barcode form fragment to a Hilt fragment component, following the same
 * lifecycle as the dialog in this package. onAttach, with either an Activity or a Context, wraps
 * the host context once and then calls inject. On its first run only, inject binds this instance
 * as an UpsertContactBarcodeFragment through ContactFragmentBinder. getContext returns that
 * wrapper instead of the raw host context. The component manager is created lazily under
 * double-checked locking on componentManagerLock.
 */
package ab.barcodereader.barcode.create.upsert.contact;

import app.barcode.create.contact.ContactFragmentBinder;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeValueTypeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UpsertContactBarcodeFragment extends UpsertBarcodeValueTypeFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // A second attach to a different activity than the one already wrapped turns this false,
        // since componentContext keeps the first activity.
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        e.g.a.d.b.b_2.x(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }
        injectContextWrapper();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        inject();
    }

    /**
     * Keeps the first wrapper for the fragment's lifetime, so later attaches reuse it rather than
     * wrapping the new context.
     */
    public final void injectContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is raised before the bind call, so an exception or re-entry during binding
            // still leaves the fragment marked as injected.
            this.injected = true;
            ((ContactFragmentBinder) generatedComponent()).bindContactFragment((UpsertContactBarcodeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager is set; the inner one stops two racing
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is wrapped so that inflated views resolve the fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
