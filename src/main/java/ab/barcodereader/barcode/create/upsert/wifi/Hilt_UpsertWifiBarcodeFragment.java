package ab.barcodereader.barcode.create.upsert.wifi;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeValueTypeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import f.a.b.b_2;

public abstract class Hilt_UpsertWifiBarcodeFragment extends UpsertBarcodeValueTypeFragment implements b_2 {
    public ContextWrapper contextWrapper;

    public volatile f.a.a.c.c.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A stored wrapper must wrap this same activity; attaching again with a different activity
        // fails with this message.
        ContextWrapper contextWrapper = this.contextWrapper;
        e.g.a.d.b.b_2.x(contextWrapper == null || f.a.a.c.c.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context and no wrapper, so null is returned instead of
        // wrapping null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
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
            // Made only once; every later call returns this same wrapper.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so when both onAttach overloads run, injection
            // happens only once.
            injected = true;
            ((WifiFragmentCallback) f()).onWifiFragment(((UpsertWifiBarcodeFragment) this));
        }
    }

    @Override
    public final Object f() {
        // Double-checked creation; the field is volatile so other threads see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = F();
        // The inflater's context is wrapped too, so inflated views get the fragment-scoped
        // wrapper.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
