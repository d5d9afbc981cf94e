package app.doodle.common.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Window and action bar setup that the screens repeat when they take over the activity.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Leaves full screen (or enters it) and applies the status bar color, when one is given.
     */
    public static void applyWindowMode(Activity activity, boolean fullscreen, Integer statusBarColor) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        }
    }

    /**
     * Shows or hides the up button of an AppCompat activity's action bar. A null indicator keeps
     * the theme's arrow.
     */
    public static void setupActionBar(Activity activity, boolean homeAsUp, Drawable homeIndicator) {
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
            actionBar.setHomeAsUpIndicator(homeIndicator);
        }
    }

    /**
     * The setup a screen of the main activity applies: a normal window and its up button.
     */
    public static void setup(Activity activity, boolean homeAsUp, Drawable homeIndicator) {
        applyWindowMode(activity, false, null);
        setupActionBar(activity, homeAsUp, homeIndicator);
    }
}
