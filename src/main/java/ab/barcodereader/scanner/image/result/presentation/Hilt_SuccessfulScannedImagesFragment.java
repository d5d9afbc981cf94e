/*
 * Makes the successful-images list injectable. On attach it wraps the host context once and
 * injects the fragment once, and after that getContext and the layout inflater hand out the
 * wrapped context. The component manager is created lazily, under a lock, on first request and
 * reused for every later lookup.
 */
package ab.barcodereader.scanner.image.result.presentation;

import app.scanresult.ui.SuccessfulImagesInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt Fragment which injects itself using Hilt.
 */
public abstract class Hilt_SuccessfulScannedImagesFragment extends
    ScannedImagesFragment
    implements GeneratedComponentManager<Object> {

  /**
   * Assigned only while null, so after the first attach every getContext call returns this same
   * wrapper.
   */
  public ContextWrapper componentContext;
  /**
   * Volatile so the unlocked check in generatedComponent cannot observe a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads, so the fragment is injected once per instance.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Null whenever the host supplies no context, such as after detach.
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

    e.g.a.d.b.b_2.x(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      // Flipped before injection runs, so a second call from the other onAttach overload does
      // nothing.
      injected = true;
      ((SuccessfulImagesInjector) generatedComponent()).injectSuccessfulImages(
          (SuccessfulScannedImagesFragment) this);
    }
  }

  // Setup the injected Context.
  public final void initContextWrapper() {
    if (componentContext == null) {
      // Wraps the context the base fragment holds now; the callers run this only after
      // super.onAttach has set it.
      Context context = super.getContext();
      componentContext =
          FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, so two threads racing on the first call still end up with
        // one manager.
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
    // Views inflated for this fragment get a context wrapped for it rather than the inflater's
    // plain context.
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
