package app.navigation.wrapper;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import b.w.o;
import b.w.q;

/**
 * Every overridden call is passed to the wrapped value; these overrides never read the state built
 * by super(context).
 */
public class NavControllerWrapper extends NavController {

    public final NavController value;

    public NavControllerWrapper(Context context, NavController value) {
        super(context);
        this.value = value;
    }

    @Override
    public boolean j() {
        return value.j();
    }

    @Override
    public void f(int containerId) {
        // Only IllegalArgumentException is caught here and in g; other exceptions still reach the
        // caller.
        try {
            value.f(containerId);
        } catch (IllegalArgumentException e) {
            l.a.a_2.d.c(e);
        }
    }

    @Override
    public void g(int resid, Bundle args) {
        try {
            value.g(resid, args);
        } catch (IllegalArgumentException e) {
            l.a.a_2.d.c(e);
        }
    }

    @Override
    public void h(int resId, Bundle args, o navOptions, q.a_2 navigatorExtras) {
        // Unlike f and g, any Exception is caught here, so none reaches the caller.
        try {
            value.h(resId, args, navOptions, navigatorExtras);
        } catch (Exception e) {
            l.a.a_2.d.c(e);
        }
    }
}
