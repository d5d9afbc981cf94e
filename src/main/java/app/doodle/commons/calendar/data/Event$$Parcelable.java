/*
 * Carries an Event through an Android Parcel by writing its fields, including its Calendar, in one
 * fixed order and reading them back in that same order. writeToParcel and CREATOR each create an
 * a_2 and hand it to the static write and read. Those pass it on to Calendar$$Parcelable, so the
 * nested calendar shares the event's identity numbering. Since a Parcel is positional, write and
 * read must match field for field and type for type.
 */
package app.doodle.commons.calendar.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;
import java.time.ZonedDateTime;

import j.c.a_2;
import j.c.c_2;
import j.c.d_2;

public class Event$$Parcelable implements Parcelable, c_2<Event> {
    private Event event;

    public static final Parcelable.Creator<Event$$Parcelable> CREATOR = new Parcelable.Creator<Event$$Parcelable>() {

        @Override
        public Event$$Parcelable createFromParcel (Parcel parcel){
            return new Event$$Parcelable((Event) read(parcel, new a_2()));
        }

        @Override
        public Event$$Parcelable[] newArray (int size){
            return new Event$$Parcelable[size];
        }
    };

    public Event$$Parcelable(Event event) {
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(event, parcel, flags, new a_2());
    }

    public static void write(Event event, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.c(event);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(event));

            // Passing the same identityMap lets the nested Calendar take part in the numbering the
            // event started. It sits right after the event's identity int, where read expects it.
            Calendar$$Parcelable.write(event.calendar, parcel, flags, identityMap);

            //noinspection Range
            parcel.writeLong(event.startMillis);
            parcel.writeInt(event.color);
            parcel.writeString(event.description);
            parcel.writeString(event.title);

            // ZonedDateTime and Duration go through Java serialization, and read casts them back
            // to those types.
            parcel.writeSerializable(event.endDateTime);
            parcel.writeLong(event.endMillis);
            parcel.writeSerializable(event.duration);

            // The boolean becomes 1 or 0, and read treats only 1 as true.
            parcel.writeInt(event.allDay ? 1 : 0);

            parcel.writeSerializable(event.startDateTime);

            parcel.writeString(event.organizer);
            parcel.writeString(event.endDateTimeZone);

            parcel.writeString(event.dateTimeZone);

            parcel.writeString(event.location);
            parcel.writeLong(event.id);

            //noinspection Range
            parcel.writeLong(event.status);
        }
    }

    /**
     * An int that a already accepts returns b's object, or throws d_2 when d is true. A new Event
     * is otherwise passed to f under g's number before its Calendar is read. It is passed again
     * under the parcel's int once every field is set.
     */
    public static Event read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();

        if (identityMap.a(identity)) {
            if (!identityMap.d(identity)) {
                return (Event) identityMap.b(identity);
            }

            throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            int reservation = identityMap.g();
            Event event = new Event();
            identityMap.f(reservation, event);
            event.calendar = Calendar$$Parcelable.read(parcel, identityMap);
            event.startMillis = parcel.readLong();
            event.color = parcel.readInt();
            event.description = parcel.readString();
            event.title = parcel.readString();

            event.endDateTime = (ZonedDateTime) parcel.readSerializable();
            event.endMillis = parcel.readLong();
            event.duration = (Duration) parcel.readSerializable();

            event.allDay = parcel.readInt() == 1;

            event.startDateTime = (ZonedDateTime) parcel.readSerializable();

            event.organizer = parcel.readString();
            event.endDateTimeZone = parcel.readString();
            event.dateTimeZone = parcel.readString();

            event.location = parcel.readString();
            event.id = parcel.readLong();
            // status is the last value written, so it is read last, as a long.
            event.status = parcel.readLong();

            identityMap.f(identity, event);

            return event;
        }
    }

    @Override
    public Event getParcel() {
        return event;
    }
}
