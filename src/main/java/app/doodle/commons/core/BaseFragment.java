package app.doodle.commons.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import b.m.e_2;
import b.q.b.l_2;

import app.helper.AppHelpers;
import app.lifecycle.EmptyHolder;
import app.permission3.FragmentPermissionHost;
import app.permission3.PermissionRequester;

/**
 * Fragment base that inflates through data binding or from e0, logs a screen_view event and
 * forwards permission results.
 */
public class BaseFragment extends l_2 {
    public PermissionRequester permissionsDelegate;
    public EmptyHolder viewModel;
    public ViewDataBinding binding; // created in g0
    {
        permissionsDelegate = new PermissionRequester(new FragmentPermissionHost(this));
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        // A layout id of 0 means no data binding. If e0 is also 0, null is returned and no view is
        // created.
        if (getLayoutId() == 0) {
            if (e0 != 0) {
                v = inflater.inflate(e0, container, false);
            }
        } else {
            binding = e_2.c(inflater, getLayoutId(), container, false);
            v = binding.k;
        }


        return v;
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        // The simple class name is sent as both screen_class and screen_name, so renaming a
        // subclass changes the screen it reports.
        String pageTitle = getClass().getSimpleName();

        e.b.a.b.c.d_2 event = (e.b.a.b.f.c.d_2) AppHelpers.newEventBuilder();
        event.a = "screen_view";
        event.b.a.putString("screen_class", pageTitle);
        event.b.a.putString("screen_name", pageTitle);
        AppHelpers.logEvent(event.a());

    }

    @Override
    public void i0() {
        // Drops the binding; g0 creates a new one on the next inflation.
        binding = null;
        O = true;
    }

    @Override
    public void r0(int requestCode, String[] permissions, int[] grantResults) {
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Subclasses return a layout resource to get a binding; 0 keeps plain inflation.
     */
    public int getLayoutId() {
        return 0;
    }
}
