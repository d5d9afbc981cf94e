package ab.barcodereader.barcode.scanner.camera.select;

import app.barcode.select.format.SelectBarcodeFormatValueTypesDialog_GeneratedInjector;

import ab.barcodereader.core.BaseBottomSheetDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import f.a.a.c.c.f_2;

import f.a.b.b_2;

/**
 * Base for the dialog: builds the fragment's component context once and runs injection at most
 * once, whichever attach callback arrives first.
 */
public abstract class Hilt_SelectBarcodeFormatValueTypesDialog
        extends BaseBottomSheetDialogFragment
        implements b_2 {
    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void Z(Activity activity) {
        O = true;
        ContextWrapper context = componentContext;
        // Passes on the first attach, while componentContext is still null; a later attach is
        // allowed only when the cached context resolves to the same activity.
        e.g.a.d.b.b_2.x(context == null || f_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context a() {
        // Returns null only before any attach; once componentContext exists it is always returned.
        if (super.a() == null && componentContext == null) return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void a0(Context context) {
        super.a0(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.a();
            componentContext = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
        }
    }

    public void inject() {
        // The flag makes a second attach callback skip injection.
        if (!injected) {
            injected = true;
            ((SelectBarcodeFormatValueTypesDialog_GeneratedInjector) f()).onFormatsSelected((SelectBarcodeFormatValueTypesDialog) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking: the field is volatile, so a thread that skips the lock sees a
        // fully built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public LayoutInflater k0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.k0(savedInstanceState);
        // Wraps the inflater so views inflated for this dialog get the component context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory m() {
        return e.g.a.d.b.b_2.f0(this, super.m());
    }
}
