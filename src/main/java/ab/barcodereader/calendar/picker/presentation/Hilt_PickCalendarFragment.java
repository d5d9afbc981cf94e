/*
 * Base for PickCalendarFragment that gives the fragment an injected context. initContextWrapper
 * keeps a single ContextWrapper built from super.a(). The attach overrides Z and a0 both build
 * that wrapper and then run inject. inject casts the lazily created FragmentComponentManager
 * component to PickCalendarBinder and passes it this fragment through bindFragment. a() returns
 * the wrapper, and k0 rewraps the inflater around it.
 */
package ab.barcodereader.calendar.picker.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.doodle.commons.core.BaseFragment;

import app.calendar.picker.ui2.PickCalendarBinder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

@SuppressWarnings("unchecked")
public abstract class Hilt_PickCalendarFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager only after it is
   * fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final void initContextWrapper() {
    // The first wrapper is kept for the fragment's lifetime; later calls do nothing.
    if (contextWrapper == null) {
      Context parentContext = super.a();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
    }
  }

  public void inject() {
    // Set before the bind call, so a second attach callback never binds again.
    if (!injected) {
      injected = true;
      ((PickCalendarBinder) generatedComponent()).bindFragment((PickCalendarFragment) this);
    }
  }

  @Override
  public void Z(Activity activity) {
    ContextWrapper contextWrapper = this.contextWrapper;
    // The condition fails only when a wrapper already exists for a different activity than the one
    // being attached.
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
    // Creates the wrapper on demand when this runs before either attach override.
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
        // Second check under the lock so that threads racing past the first check create only one
        // manager.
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
    // Inflated views receive the fragment's component context instead of the plain one from
    // super.k0.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory m() {
    return e.g.a.d.b.b_2.f0(this, super.m());
  }
}
