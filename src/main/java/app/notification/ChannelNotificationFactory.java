/*
 * Builds notifications after registering a low-importance NotificationChannel with the
 * NotificationManager, then returns a builder bound to that channel's id; NotificationChannel
 * requires API level 26 or higher.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class ChannelNotificationFactory implements NotificationChannelFactory {

    public final Context context;
    public final NotificationManager notificationManager;

    public ChannelNotificationFactory(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    @Override
    public NotificationCompat.Builder createChannel(String channelId, String name) {
        // Registering an id that already exists does not duplicate the channel; the system keeps
        // the existing channel and can update its name.
        NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channel);
        return new NotificationCompat.Builder(context, channel.getId());
    }
}
