package app.navigation.wrapper;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import timber.log.Timber;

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
    public boolean navigateUp() {
        return value.navigateUp();
    }

    @Override
    public void navigate(int containerId) {
        // Only IllegalArgumentException is caught here and in navigate(int, Bundle); other
        // exceptions still reach the caller.
        try {
            value.navigate(containerId);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    @Override
    public void navigate(int resid, Bundle args) {
        try {
            value.navigate(resid, args);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    @Override
    public void navigate(int resId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        // Unlike the two overloads above, any Exception is caught here, so none reaches the caller.
        try {
            value.navigate(resId, args, navOptions, navigatorExtras);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
