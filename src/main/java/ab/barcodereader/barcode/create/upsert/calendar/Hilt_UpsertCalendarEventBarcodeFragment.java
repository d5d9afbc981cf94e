/*
 * Provides dependency injection plumbing for the calendar event fragment. On attach, it wraps the
 * host context through FragmentComponentManager and then injects once: the lazily built component
 * is cast to CalendarFragmentCallback and handed this fragment. getContext and onGetLayoutInflater
 * return wrapped contexts, so code using them sees the fragment's component. inject casts this to
 * UpsertCalendarEventBarcodeFragment, so only that subclass can be injected.
 */
package ab.barcodereader.barcode.create.upsert.calendar;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeValueTypeFragment;
import app.barcode.create.calendar.listeners.CalendarFragmentCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import e.g.a.d.b.b_2;

public abstract class Hilt_UpsertCalendarEventBarcodeFragment extends UpsertBarcodeValueTypeFragment implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition passed holds only when no wrapper exists yet, or when the wrapper's activity
    // is the one now attaching.
    b_2.x(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Null whenever the host supplies no context, such as after detach.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    // Built once and reused afterwards. It reads super.getContext() so that it does not recurse
    // into the override above.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, and the flag ensures that bindFragment runs only once
    // per instance.
    if (!injected) {
      injected = true;
      CalendarFragmentCallback calendarFragmentComponent = ((CalendarFragmentCallback) generatedComponent());
      UpsertCalendarEventBarcodeFragment _upsertCalendarEventBarcodeFragment = (UpsertCalendarEventBarcodeFragment) this;
      calendarFragmentComponent.bindFragment(_upsertCalendarEventBarcodeFragment);
    }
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater on a wrapped context, so inflated views also get the fragment-scoped
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return b_2.f0(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
