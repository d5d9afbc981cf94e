/*
 * Hilt base for the value list fragment. The component is created lazily, the context and inflater
 * are wrapped so that they resolve through that component, and the fragment is injected once on
 * attach via FormatValueVisitor. Injection fills the fields declared in ChooseBarcodeFragment,
 * which the subclass's onCreate checks. The injected flag keeps the two attach overloads from
 * injecting twice.
 */
package ab.barcodereader.barcode.create.choose.presentation;

import app.barcode.format.FormatValueVisitor;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import c.a.a.choice.ListViewModel;
import c.a.a.choice.ScreenState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChooseBarcodeFormatValueFragment<VM extends ListViewModel<ScreenState>> extends ChooseBarcodeFragment<VM>
        implements GeneratedComponentManager<Object> {

  public ContextWrapper componentContext;

  /**
   * Volatile, as double-checked locking needs: a non-null read guarantees that the manager's
   * construction is visible.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before visiting, so a repeated attach finds it true and skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Only the first call wraps the base context; after that the stored wrapper is kept.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a context bound to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  /**
   * Both this overload and onAttach(Context) run during an androidx attach, so inject is reached
   * twice and its flag stops the second run.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds trivially before the first attach, when componentContext is null;
    // afterwards the wrapper's activity must be the one passed in.
    e.g.a.d.b.b_2.x(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Null whenever the host supplies no context, such as after detach.
    if (super.getContext() == null) {
      return null;
    }
    // When a host context exists, the component wrapper is handed out instead.
    initComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FormatValueVisitor) generatedComponent()).visit((ChooseBarcodeFormatValueFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The ViewModelProvider(this) call in ChooseBarcodeFormatValueFragment resolves its factory
    // here.
    return e.g.a.d.b.b_2
        .f0(this, super.getDefaultViewModelProviderFactory());
  }
}
