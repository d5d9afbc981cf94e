/*
 * Wraps the fragment's context so that lookups go through a fragment-level component, and binds
 * the phone fragment's dependencies on the first attach. getContext and both onAttach overloads
 * share one lazily created contextWrapper. generatedComponent builds the FragmentComponentManager
 * once, and injectOnce casts that component to PhoneFragmentBinding.
 */
package ab.barcodereader.barcode.create.upsert.phone;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.barcode.phone.PhoneFragmentBinding;

public abstract class Hilt_UpsertPhoneBarcodeFragment extends UpsertBarcodeFragment
    implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // x receives the condition that the fragment is still unwrapped or its wrapper resolves to
    // this activity, along with a message about retained fragments.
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
   * The flag flips before bind runs, so repeated attach callbacks bind only once for this
   * instance.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((PhoneFragmentBinding) generatedComponent())
          .bind((UpsertPhoneBarcodeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock after the first creation; the inner check keeps two threads
    // from both building a manager.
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
    // Views inflated through the returned inflater get a context wrapped around this fragment.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModelProvider(this) in the subclass builds UpsertPhoneBarcodeViewModel, which needs a
    // PhonePicker, through the factory f0 returns here.
    return e.g.a.d.b.b_2.f0(
        this, super.getDefaultViewModelProviderFactory());
  }
}
