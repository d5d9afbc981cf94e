/*
 * Gives the platform's activity lifecycle callbacks a local name, adding no members.
 */
package app.lifecycle3;

import android.app.Application;

public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
