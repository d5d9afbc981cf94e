/*
 * Wraps the fragment's context so that lookups go through a fragment-level component, and injects
 * the geo fragment's fields on the first attach. Both onAttach overloads and getContext share one
 * lazily built contextWrapper. The component comes from a single FragmentComponentManager built
 * under componentLock.
 */
package ab.barcodereader.barcode.create.upsert.geo;

import app.barcode.create.geo.GeoFragmentInjector;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeValueTypeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UpsertGeoBarcodeFragment extends UpsertBarcodeValueTypeFragment
    implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes x a condition and a message about retained fragments. The condition holds when no
    // wrapper exists yet or when the existing wrapper resolves to this same activity.
    e.g.a.d.b.b_2.x(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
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
    injectOnce();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * The flag is set before inject runs. Both onAttach overloads call this method, and the flag
   * keeps injection to one run per instance.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((GeoFragmentInjector) generatedComponent())
          .inject((UpsertGeoBarcodeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside componentLock stops two threads from each creating one.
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
    // The inflater is wrapped again with this fragment, so views inflated from it get a context
    // tied to the fragment.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // UpsertGeoBarcodeViewModel has no no-argument constructor. ViewModelProvider(this) in
    // onCreate therefore relies on the factory returned here, which is f0 given this fragment and
    // the base factory.
    return e.g.a.d.b.b_2.f0(
        this, super.getDefaultViewModelProviderFactory());
  }
}
