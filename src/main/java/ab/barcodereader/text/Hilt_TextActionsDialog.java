/*
 * Makes the text-actions dialog injectable. On attach it wraps the host context in a wrapper tied
 * to this fragment, then asks a lazily created component to inject the dialog, at most once.
 * getContext and the layout inflater both hand out wrapped contexts, so lookups and inflated views
 * see this fragment's component. The component manager is created under a lock, and the injected
 * flag stops a later onAttach from injecting again.
 */
package ab.barcodereader.text;

import ab.barcodereader.core.BaseBottomSheetDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import e.g.a.d.b.b_2;

public abstract class Hilt_TextActionsDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injection call runs, so a second onAttach callback skips injection.
     */
    public boolean injected = false;

    /**
     * Built on first need and then kept; nothing here clears it on detach.
     */
    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        b_2.x(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built from super.getContext(), which is set only after super.onAttach has
        // run.
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Builds the wrapper lazily if getContext is called before onAttach has built it.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        inject();
    }

    /**
     * Only the first call builds a wrapper; later calls keep it even if the base context has
     * changed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((app.textactions.TextActionsListener) generatedComponent()).onTextActions((TextActionsDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the field is
        // re-checked inside it so two threads cannot create two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Wraps the inflater so views inflated for this dialog get a context tied to the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }

}
