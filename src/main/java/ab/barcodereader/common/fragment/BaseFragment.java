/*
 * Base fragment for screens that own a view binding: g0 fills it from the subclass's
 * inflateBinding and returns its root, i0 sets it back to null, and v0 logs a screen_view event
 * named after the concrete subclass. The binding is non-null only between g0 and i0, so subclasses
 * must touch it only in that span.
 */
package ab.barcodereader.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.viewbinding.ViewBinding;

import app.helper.AppHelpers;
import app.tracking.EcommerceEvent;
import app.navigation.wrapper.NavControllerWrapper;

import b.j.b.f_2;
import b.q.b.l_2;

import e.b.a.b.g.activity.ActivityProvider;

// region Base Fragment
public abstract class BaseFragment<VB extends ViewBinding> extends l_2 {

    /**
     * Set by g0 and cleared by i0, so it is null before the view exists and after i0 runs.
     */
    public VB binding;
    public ActivityProvider host;

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void i0() {
        binding = null;
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        // Both values come from the runtime subclass, e.g. a subclass named ScanFragment logs
        // ScanFragment as both screen_class and screen_name.
        String screenClass = getClass().getSimpleName();
        String screenName = getClass().getSimpleName();
        EcommerceEvent eventBuilder = (EcommerceEvent) AppHelpers.newEventBuilder();
        eventBuilder.name = "screen_view";
        eventBuilder.params.bundle.putString("screen_class", screenClass);
        eventBuilder.params.bundle.putString("screen_name", screenName);
        AppHelpers.logEvent(eventBuilder.build());
    }

    public NavController getNavController() {
        View view = F0();
        return new NavControllerWrapper(view.getContext(), f_2.y(view));
    }
}
// endregion
