package ab.barcodereader.calendar.event.picker.presentation;

import app.reader.calendar.event.picker.ui.PickEventFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.doodle.commons.core.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import f.a.a.c.c.f_2;

import f.a.b.b_2;

/**
 * Injection is guarded by a flag because both attach overrides, Z and a0, call inject().
 */
@SuppressWarnings("unchecked")
public abstract class Hilt_PickEventFragment extends BaseFragment implements b_2 {
  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context parentContext = super.a();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PickEventFragment_GeneratedInjector) f()).injectPickEventFragment((PickEventFragment) this);
    }
  }

  @Override
  public void Z(Activity activity) {
    O = true;

    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is accepted only when the existing wrapper matches the new activity. The
    // wrapper is built once and never rebuilt, so a retained fragment would keep a stale context.
    e.g.a.d.b.b_2.x(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context a() {
    // Returns null only while neither a parent context nor a wrapper exists. Once the wrapper is
    // built, it is returned from then on.
    if (super.a() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void a0(Context context) {
    super.a0(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Object f() {
    // Same double-checked locking as the activity, so there is a single component manager per
    // fragment.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public LayoutInflater k0(Bundle savedInstanceState) {
    // The inflater is wrapped with this fragment, so inflated views get the fragment-bound
    // context.
    LayoutInflater inflater = F();
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory m() {
    return e.g.a.d.b.b_2.f0(this, super.m());
  }
}
