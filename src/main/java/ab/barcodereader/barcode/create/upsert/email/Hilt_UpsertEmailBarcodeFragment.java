/*
 * Lazily builds a dependency component for the email fragment, wraps the fragment's context so
 * that getContext and layout inflation both go through that wrapper, and binds the fragment once
 * it is attached. Both onAttach overloads call ensureContextWrapper before inject, so the wrapper
 * exists before the component is first asked for. getDefaultViewModelProviderFactory hands the
 * superclass factory to a helper, and the result becomes the default factory.
 */
package ab.barcodereader.barcode.create.upsert.email;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeValueTypeFragment;
import app.barcode.create.email.EmailFragmentBinder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UpsertEmailBarcodeFragment extends UpsertBarcodeValueTypeFragment implements GeneratedComponentManager<Object> {
  /**
   * Paired with the lock for double-checked creation: the second null check inside the
   * synchronized block means only one manager is built even when two threads race past the first
   * check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that bindEmailFragment runs at most once, however many times onAttach is
   * called.
   */
  public boolean injected = false;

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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds only when no wrapper exists yet or the existing wrapper resolves to this
    // same activity; its message concerns reattaching with a different Context.
    e.g.a.d.b.b_2.x(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views this fragment inflates get a context wrapped around the superclass inflater and this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached, without building a wrapper; once attached it always returns the
    // one cached wrapper.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Built once from super.getContext() and reused afterwards, so it must first run while the
    // fragment is attached.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before binding; the cast needs the component to implement
      // EmailFragmentBinder and this object to be an UpsertEmailBarcodeFragment, or it throws
      // ClassCastException.
      injected = true;
      ((EmailFragmentBinder) generatedComponent()).bindEmailFragment((UpsertEmailBarcodeFragment) this);
    }
  }

  public ContextWrapper contextWrapper;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
  }
}
