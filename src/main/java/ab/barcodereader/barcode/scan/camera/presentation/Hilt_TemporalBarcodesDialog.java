/*
 * Wires dependency injection into the temporal barcodes bottom-sheet dialog. Both onAttach
 * overloads wrap the host context once in a component-aware ContextWrapper and inject members, and
 * the injected flag limits injection to one run. The component manager is made lazily with
 * double-checked locking on componentLock. getContext, the layout inflater and the view-model
 * factory all go through the wrapped context or the component.
 */
package ab.barcodereader.barcode.scan.camera.presentation;

import app.temporal.ui.DialogAttacher;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.doodle.commons.list.ListBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import e.g.a.d.b.b_2;

import c.a.a.choice.ListViewModel;

public abstract class Hilt_TemporalBarcodesDialog<T, VM extends ListViewModel<T>> extends ListBottomSheetDialogFragment<T, VM> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
    * once another thread has set it.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      final ContextWrapper contextWrapper = this.contextWrapper;
      // The condition holds when no wrapper exists yet or when the existing wrapper leads back to
      // this same activity.
      b_2.x(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      injectMembers();
   }

   @Override
   public Context getContext() {
      // Null whenever the host supplies no context, such as after detach.
      if (super.getContext() == null) {
         return null;
      } else {
         // Hands out the wrapper rather than the raw host context, so lookups through getContext
         // reach the component.
         ensureContextWrapper();
         return contextWrapper;
      }
   }

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      injectMembers();
   }

   public final void ensureContextWrapper() {
      // Built only once; later attaches keep the first wrapper, which is why onAttach(Activity)
      // compares activities.
      if (contextWrapper == null) {
         Context newStaticBinderJavaContextWrapper = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(newStaticBinderJavaContextWrapper, this);
      }
   }

   public void injectMembers() {
      // The flag is set before injecting because both onAttach overloads call this method during
      // one attach, and only the first call should inject.
      if(!injected) {
         injected = true;
         ((DialogAttacher)generatedComponent()).attachDialog((TemporalBarcodesDialog) this);
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two threads from each creating one.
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
      // The inflater is wrapped so that views inflated by this fragment see the component-aware
      // context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return b_2.f0(this, super.getDefaultViewModelProviderFactory());
   }
}
