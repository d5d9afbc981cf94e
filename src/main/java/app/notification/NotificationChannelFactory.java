package app.notification;

import b.j.b.i_2;

public interface NotificationChannelFactory {

    /**
     * Implementations may register the channel before returning an i_2 for channelId.
     */
    i_2 createChannel(String channelId, String description);
}
