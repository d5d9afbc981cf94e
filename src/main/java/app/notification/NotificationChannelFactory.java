package app.notification;

import androidx.core.app.NotificationCompat;

public interface NotificationChannelFactory {

    /**
     * Implementations may register the channel before returning a builder for channelId.
     */
    NotificationCompat.Builder createChannel(String channelId, String description);
}
