/*
 * Wires the dialog into Hilt dependency injection through a FragmentComponentManager. On attach it
 * wraps the host context in a component context and then injects once through the component.
 * getContext and the layout inflater hand out wrapped contexts, so views and lookups made through
 * them see this fragment's component. The wrapper and the manager are each created on first need
 * and then kept, and the injected flag lets both onAttach overloads call inject without repeating
 * it.
 */
package ab.barcodereader.barcode.scanner.camera.select;

import app.barcode.select.format.FormatValueTypesListener;

import ab.barcodereader.core.BaseBottomSheetDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SelectBarcodeFormatValueTypesDialog
        extends BaseBottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Created by initializeComponentContext and reused afterwards; null until the first attach or
     * getContext call while attached.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper resolves to this same activity.
        e.g.a.d.b.b_2.x(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) return null;
        // Returns the wrapper instead of the host context and creates it from the host context if
        // this is the first use.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Only the first call builds a wrapper; later calls keep the one bound to the first host
        // context.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    public void inject() {
        // Both onAttach overloads reach here, so the flag is set before the call and any later or
        // re-entrant call does nothing.
        if (!injected) {
            injected = true;
            ((FormatValueTypesListener) generatedComponent()).onFormatsSelected((SelectBarcodeFormatValueTypesDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
        // Wraps the inflater's context so that views inflated through it get the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
