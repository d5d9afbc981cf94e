package app.notification;

import android.content.Context;

import b.j.b.i_2;

public class LegacyNotificationFactory implements NotificationChannelFactory {

    public final Context context;

    public LegacyNotificationFactory(Context context) {
        this.context = context;
    }

    @Override
    public i_2 createChannel(String channelId, String name) {
        // No channel is registered. channelId is only passed through to i_2.
        return new i_2(context, channelId);
    }
}
