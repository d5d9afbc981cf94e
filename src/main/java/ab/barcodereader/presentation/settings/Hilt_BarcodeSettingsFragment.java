package ab.barcodereader.presentation.settings;

import ab.barcodereader.common.fragment.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.settings.preference.BarcodeSettingsFragmentInjector;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt Fragment which injects itself using Hilt.
 *
 * @param <VB> The type of the view binding class inflated.
 */
public abstract class Hilt_BarcodeSettingsFragment<VB extends ViewBinding> extends
    BaseFragment<VB>
    implements GeneratedComponentManager<Object> {

  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Always hands out the Hilt wrapper instead of the raw context. It returns null whenever the host
   * supplies no context, such as after detach.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The condition holds on the first attach, or when reattached to the activity the wrapper
    // already points to.
    e.g.a.d.b.b_2.x(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    injectFragment();
  }

  /**
   * The flag makes injection run once, even though both onAttach overloads reach here.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((BarcodeSettingsFragmentInjector) generatedComponent()).injectBarcodeSettings(
          (BarcodeSettingsFragment) this);
    }
  }

  // Setup the injected Context.
  public final void initContextWrapper() {
    // Built once on first use and then kept, so every later caller gets the same wrapper.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext =
          FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the field is volatile, so the unlocked read never sees a half-built
    // manager, and only one manager is ever created.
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
    // Views inflated by this fragment get a context wrapper bound to it rather than to the bare
    // activity.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Always get the DefaultViewModelProviderFactory for the Injected Fragment
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Pass the defaultFactory for a fragment as the second param.
    return e.g.a.d.b.b_2.f0(this, defaultFactory);
  }
}
