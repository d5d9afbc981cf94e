/*
 * Base for PickEventFragment that wraps the fragment's context and injects it. initContextWrapper
 * builds a single ContextWrapper from super.a() and keeps it. Both attach overrides, Z and a0,
 * create that wrapper and then call inject, which asks the lazily built FragmentComponentManager
 * component to inject this fragment. a() and k0 hand out the wrapper instead of the raw context,
 * so views inflated here see the fragment's component.
 */
package ab.barcodereader.calendar.event.picker.presentation;

import app.calendar.picker.ui.PickEventFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.doodle.commons.core.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

@SuppressWarnings("unchecked")
public abstract class Hilt_PickEventFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final void initContextWrapper() {
    // Created at most once; later calls keep the first wrapper, so a() always returns the same
    // object.
    if (contextWrapper == null) {
      Context parentContext = super.a();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
    }
  }

  public void inject() {
    // The flag makes injection run at most once even though both Z and a0 call this method.
    if (!injected) {
      injected = true;
      ((PickEventFragmentComponent) generatedComponent()).inject((PickEventFragment) this);
    }
  }

  @Override
  public void Z(Activity activity) {
    ContextWrapper contextWrapper = this.contextWrapper;
    // The condition holds when no wrapper exists yet or when the wrapper's activity is the one now
    // passed in. It fails only on a second attach to a different activity.
    e.g.a.d.b.b_2.x(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context a() {
    // Null whenever the host supplies no context, such as after detach.
    if (super.a() == null) {
      return null;
    }
    // Builds the wrapper on first use if neither attach override has run yet.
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
  public final Object generatedComponent() {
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
  public LayoutInflater k0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.k0(savedInstanceState);
    // Rewraps the inflater so that layouts inflated by this fragment resolve their context through
    // the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory m() {
    return e.g.a.d.b.b_2.f0(this, super.m());
  }
}
