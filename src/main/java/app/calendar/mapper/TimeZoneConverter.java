/*
 * Converts epoch milliseconds into a ZonedDateTime shown in the device's default zone.
 */
package app.calendar.mapper;

import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class TimeZoneConverter {

    public final Context context;

    public TimeZoneConverter(Context context) {
        this.context = context;
    }

    public final ZonedDateTime toZonedDateTime(long timeMillis, String zoneId) {
        // The instant never changes, so zoneId only has to be valid. For example, 0 ms with "UTC"
        // on a UTC+2 device gives 02:00 on the first day of 1970.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), ZoneId.of(zoneId))
                            .withZoneSameInstant(ZoneId.systemDefault());
    }

}
