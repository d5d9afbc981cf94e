package app.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class LegacyNotificationFactory implements NotificationChannelFactory {

    public final Context context;

    public LegacyNotificationFactory(Context context) {
        this.context = context;
    }

    @Override
    public NotificationCompat.Builder createChannel(String channelId, String name) {
        // No channel is registered. channelId is only passed through to the builder.
        return new NotificationCompat.Builder(context, channelId);
    }
}
