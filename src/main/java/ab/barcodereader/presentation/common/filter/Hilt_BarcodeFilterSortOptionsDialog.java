/*
 * Connects the filter dialog to Hilt dependency injection. Either onAttach overload wraps the host
 * context once with FragmentComponentManager and then injects the dialog through the component's
 * bind method, with a flag that stops a second injection. The component manager is created lazily
 * under double-checked locking. getContext returns the wrapper instead of the raw host context,
 * and the layout inflater is rebuilt on a wrapped context so views inflated by the dialog get a
 * context tied to this fragment.
 */
package ab.barcodereader.presentation.common.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.doodle.commons.presentation.bottomsheet.BaseBottomSheetDialogFragment;
import app.filter.DialogBinder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BarcodeFilterSortOptionsDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile pairs with componentLock for the double-checked locking in generatedComponent, so
     * other threads see either null or a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;
    /**
     * Set to true before the bind call, so a repeated onAttach on this instance never injects
     * twice.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the activity now attaching; attaching to a different activity makes it false.
        boolean sameActivity = baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity;

        e.g.a.d.b.b_2.x(sameActivity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null whenever the host supplies no context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }

        // getContext can be called before either onAttach overload has built the wrapper, so it is
        // built on demand here as well.
        initContextWrapper();
        return baseContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads run the same wrap and inject steps; the null check and the
        // injected flag turn the second run into a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call wraps; later calls keep the existing wrapper even if
        // super.getContext now returns a different context.
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The cast requires the component to implement DialogBinder, otherwise attach fails with
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((DialogBinder) generatedComponent()).bind((BarcodeFilterSortOptionsDialog) this);
        }
    }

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

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rebuilding the inflater on a wrapped context means every view this dialog inflates gets
        // a context tied to the fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.g.a.d.b.b_2.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
