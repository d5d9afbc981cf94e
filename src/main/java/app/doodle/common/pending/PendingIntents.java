/*
 * Builds the pending intents that the app hands to notifications.
 */
package app.doodle.common.pending;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Pending intents the app hands to notifications.
 */
public final class PendingIntents {

    private PendingIntents() {
    }

    public static PendingIntent broadcast(Context context, Intent intent) {
        // With request code 0, equal intents share one pending intent; FLAG_UPDATE_CURRENT
        // replaces its extras and FLAG_IMMUTABLE stops the receiver from changing them.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
