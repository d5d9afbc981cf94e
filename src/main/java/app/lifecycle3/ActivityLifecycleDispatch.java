/*
 * Static hooks mirror each activity lifecycle callback, taking the target listener first and then
 * that callback's own arguments in the same order.
 */
package app.lifecycle3;

import android.app.Activity;
import android.os.Bundle;

/**
 * No-op handlers for each ActivityLifecycleListener callback.
 */
public final class ActivityLifecycleDispatch {

	/**
	 * The listener is never called here, so routing a callback through these methods drops it.
	 */
	public static void onActivityCreated(
			ActivityLifecycleListener to,
			Activity activity,
			Bundle savedInstanceState) {
	}

	public static void onActivityStarted(
			ActivityLifecycleListener to,
			Activity activity) {
	}

	public static void onActivityResumed(
			ActivityLifecycleListener to,
			Activity activity) {
	}

	public static void onActivityPaused(
			ActivityLifecycleListener to,
			Activity activity) {
	}

	/**
	 * outState is left untouched, so nothing is saved through this path.
	 */
	public static void onActivitySaveInstanceState(
			ActivityLifecycleListener to,
			Activity activity, Bundle outState) {
	}

	public static void onActivityStopped(
			ActivityLifecycleListener to,
			Activity activity) {
	}

	public static void onActivityDestroyed(
			ActivityLifecycleListener to,
			Activity activity) {
	}
}
