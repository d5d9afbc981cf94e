/*
 * Connects a bottom-sheet dialog fragment to a Hilt fragment component. The first getContext or
 * onAttach call wraps the host context in a component context wrapper. Each onAttach then runs
 * inject, which asks the component to bind this instance as a SelectContactDetailsDialog at most
 * once. The component manager is built lazily under double-checked locking, so all callers share
 * one instance. Layout inflation and the default view model factory also go through this fragment,
 * so views and view models can reach the component.
 */
package ab.barcodereader.barcode.create.upsert.contact;

import app.barcode.create.contact.ContactDialogCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.doodle.commons.presentation.bottomsheet.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SelectContactDetailsDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unsynchronized first read in generatedComponent sees a fully published
     * manager created by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Set before binding, so repeated attaches or a re-entrant inject call never bind twice.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }
        injectContextWrapper();
        return this.componentContext;
    }

    /**
     * Wraps only once; callers reach it after super.getContext() is non-null, either from onAttach
     * or behind the null check in getContext.
     */
    public final void injectContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ContactDialogCallback) generatedComponent()).bindDialog((SelectContactDetailsDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public void onAttach(Activity activity) {
        // Stays true on a first attach; it becomes false only when a wrapper from an earlier
        // attach belongs to a different activity.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
