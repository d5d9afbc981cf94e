package app.doodle.commons.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import b.q.b.l_2;

import app.helper.AppHelpers;
import app.lifecycle.EmptyHolder;
import app.permission3.FragmentPermissionHost;
import app.permission3.PermissionRequester;

/**
 * Fragment base that inflates through data binding or from the content layout, logs a
 * screen_view event and forwards permission results.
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
        // A layout id of 0 means no data binding. If the content layout id is also 0, null is
        // returned and no view is created.
        if (getLayoutId() == 0) {
            v = super.g0(inflater, container, savedInstanceState);
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            v = binding.getRoot();
        }


        return v;
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        // The simple class name is sent as both screen_class and screen_name, so renaming a
        // subclass changes the screen it reports.
        String pageTitle = getClass().getSimpleName();

        app.tracking.EcommerceEvent event = (app.tracking.EcommerceEvent) AppHelpers.newEventBuilder();
        event.name = "screen_view";
        event.params.bundle.putString("screen_class", pageTitle);
        event.params.bundle.putString("screen_name", pageTitle);
        AppHelpers.logEvent(event.build());

    }

    @Override
    public void i0() {
        // Drops the binding; g0 creates a new one on the next inflation.
        binding = null;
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
