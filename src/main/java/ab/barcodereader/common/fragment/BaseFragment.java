package ab.barcodereader.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import app.helper.AppHelpers;
import platform.android.extensions.core.analytics.EventBuilder;
import platform.android.extensions.core.logging.analytics.AnalyticsEventBuilder;
import app.navigation.wrapper.NavControllerWrapper;

import b.i0.a_2;
import b.j.b.f_2;
import b.q.b.l_2;

import e.b.a.b.g.activity.ActivityProvider;

// region Base Fragment
public abstract class BaseFragment<VB extends a_2> extends l_2 {

    /**
     * Non-null only between g0 and i0; it is set when the view is created and cleared when it is
     * destroyed.
     */
    public VB binding;
    public ActivityProvider host;

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before its root view is returned.
        binding = inflateBinding(inflater, container);
        return binding.b();
    }

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void i0() {
        // Dropping the binding keeps the fragment from holding the destroyed views.
        binding = null;
        // mark the destroy-view callback as handled
        O = true;
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        // Both analytics values use the simple class name, so renaming a subclass changes what
        // gets logged.
        String screenClass = getClass().getSimpleName();
        String screenName = getClass().getSimpleName();
        EventBuilder eventBuilder = (AnalyticsEventBuilder) AppHelpers.newEventBuilder();
        eventBuilder.name = "screen_view";
        eventBuilder.params.bundle.putString("screen_class", screenClass);
        eventBuilder.params.bundle.putString("screen_name", screenName);
        AppHelpers.logEvent(eventBuilder.build());
    }

    public NavController getNavController() {
        // A new wrapper is built on every call.
        View view = F0();
        return new NavControllerWrapper(view.getContext(), f_2.y(view));
    }
}
// endregion
