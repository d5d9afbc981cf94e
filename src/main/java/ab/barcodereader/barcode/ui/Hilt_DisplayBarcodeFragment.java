/*
 * Supplies dependency injection for the display fragment. Each onAttach overload builds a
 * ContextWrapper around the host context once, then injects the fragment once through the
 * component from generatedComponent. getContext and onGetLayoutInflater hand out contexts wrapped
 * with this fragment. The FragmentComponentManager is created lazily under a lock.
 */
package ab.barcodereader.barcode.ui;

import app.barcode.display.FragmentInjector;

import ab.barcodereader.common.fragment.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DisplayBarcodeFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Built only on the first call and reused afterwards. It needs super.getContext to be
     * available, so it runs during attach or from getContext once a host context exists.
     */
    public final void injectContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    /**
     * The flag makes injection run once, even though both onAttach overloads call this. The cast
     * requires this instance to be a DisplayBarcodeFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((DisplayBarcodeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, when there is no wrapper yet, or when the existing
        // wrapper still belongs to this same activity. The condition and the message are passed to
        // b_2.x.
        e.g.a.d.b.b_2.x(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked creation as in the activity: the volatile field plus the lock yield
        // a single manager.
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
        // The inflater from the superclass is wrapped with this fragment, and a new inflater is
        // built on that wrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
