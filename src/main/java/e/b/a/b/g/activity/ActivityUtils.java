/*
 * Holds one static lookup from an ActivityProvider to an AppCompatActivity.
 */
package e.b.a.b.g.activity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityUtils {

    public static AppCompatActivity asActivity(ActivityProvider activityProvider) {
        return null;
    }
}
