/*
 * Connects the search fragment to Hilt dependency injection while keeping BaseFragment's generic
 * binding type. When either onAttach overload runs, it wraps the host context once with
 * FragmentComponentManager and then injects through the component's visitSearchFragment method,
 * guarded by a flag. That injection is what assigns fields such as searchHelper in the subclass.
 * The component manager is built lazily with double-checked locking. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated by the fragment get a context
 * tied to it.
 */
package ab.barcodereader.presentation.search;

import ab.barcodereader.common.fragment.BaseFragment;
import app.barcode.search.SearchFragmentVisitor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BarcodeSearchFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked null check in generatedComponent see a manager published by
     * another thread only once it is fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper baseContext;

    /**
     * Becomes true before the visit call, so repeated attaches inject only once per instance.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Wraps only on the first call; afterwards the stored wrapper is reused even if
        // super.getContext changes.
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (injected == false) {
            injected = true;
            // The cast requires the component to implement SearchFragmentVisitor, and the cast to
            // BarcodeSearchFragment requires this to be that subclass; either mismatch throws
            // ClassCastException.
            SearchFragmentVisitor component = (SearchFragmentVisitor) generatedComponent();
            component.visitSearchFragment((BarcodeSearchFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // True on first attach, when there is no wrapper, or when the wrapper's activity matches
        // the activity attaching now.
        boolean sameActivity = baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity;

        e.g.a.d.b.b_2.x(sameActivity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }

        // getContext may run before onAttach has built the wrapper, so it is created here on
        // demand.
        initContextWrapper();
        return baseContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Same steps as the Activity overload; the null check and the flag make the second one do
        // nothing.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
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
        // Inflating through a wrapped context gives every view this fragment creates a context
        // tied to the fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
