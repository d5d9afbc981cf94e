/*
 * Injects PickWifiDialog through a Hilt fragment component. On attach, the host context is wrapped
 * once and injection runs once, through a component manager that generatedComponent creates lazily
 * under componentLock. getContext and onGetLayoutInflater hand out component-aware contexts, so
 * anything inflated or fetched through the sheet's context sees the fragment's component.
 */
package app.doodle.commons.wifi.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Checkable;

import app.doodle.commons.list.selection.SelectSingleItemListBottomSheetDialogFragment;

import app.wifi.ui.WifiDialogInjector;

import app.view.item.ValueProvider;

import androidx.lifecycle.ViewModelProvider;

import c.a.a.choice.ListViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PickWifiDialog<T extends ValueProvider & Checkable, VM extends ListViewModel<T>>
  extends SelectSingleItemListBottomSheetDialogFragment<T, VM>
  implements GeneratedComponentManager<Object> {

  /**
   * This is volatile because generatedComponent() reads it outside the lock in its
   * double-checked creation.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // sameContext turns false only when an earlier attach left a wrapper belonging to a different
    // activity; a first attach always passes.
    boolean sameContext = true;
    if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
      sameContext = false;
    }

    e.g.a.d.b.b_2.x(
      sameContext,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Null whenever the host supplies no context, such as after detach.
    if (super.getContext() == null) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    // The null check keeps the first wrapper for the fragment's whole life, so a later attach
    // reuses it instead of wrapping the new context.
    if (contextWrapper == null) {
      contextWrapper =
        FragmentComponentManager.createContextWrapper(
          super.getContext(),
          this
        );
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, and the flag turns every call after the first into a
    // no-op, so the fields are injected once.
    if (!injected) {
      injected = true;
      ((WifiDialogInjector) generatedComponent())
        .inject((PickWifiDialog) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from creating two managers.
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A new wrapper is built on every call, unlike getContext, which reuses contextWrapper.
    return LayoutInflater.from(
      FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return e.g.a.d.b.b_2.f0(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }
}
