/*
 * Provides Hilt injection for BarcodeHistoryFragment. The fragment's context is wrapped lazily in
 * a Hilt fragment context, the component manager is created once under a lock, and inject binds
 * the fragment into the generated component at most once. Both attach overrides, Z and a0, wrap
 * the context before injecting, while a() and k0 hand out the wrapped context and inflater.
 */
package ab.barcodereader.barcode.history.ui;

import app.barcode.history.ui.FragmentBinder;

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

public abstract class Hilt_BarcodeHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, so the fragment is bound only once even though both attach overrides call it.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory m() {
        return e.g.a.d.b.b_2.f0(this, super.m());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and then reused. a() calls this only after checking that the
        // base context is non-null.
        if (this.contextWrapper == null) {
            Context context = super.a();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentBinder) generatedComponent()).bindFragment((BarcodeHistoryFragment) this);
        }
    }

    @Override
    public void Z(Activity activity) {
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // now passed in. The message describes the case where it fails.
        e.g.a.d.b.b_2.x(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void a0(Context context) {
        super.a0(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context a() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.a() == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater k0(Bundle bundle) {
        LayoutInflater f = super.k0(bundle);
        // Inflation goes through a Hilt fragment context wrapper around the base inflater, tying
        // inflated views to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(f, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: because componentManager is volatile, a thread that sees it
        // non-null sees a fully built manager, and the lock stops two threads from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
