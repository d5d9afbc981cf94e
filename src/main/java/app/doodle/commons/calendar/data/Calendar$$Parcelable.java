/*
 * Wraps a Calendar so it can cross an Android Parcel by writing and reading its seven fields in
 * one fixed order. writeToParcel and CREATOR each start a new a_2. The static write and read take
 * one from the caller, so Event$$Parcelable can nest a Calendar under the same numbering. Because
 * a Parcel is read by position, any change to the field order in write must be made in read as
 * well, or every later value is misread.
 */
package app.doodle.commons.calendar.data;

import android.os.Parcel;
import android.os.Parcelable;

import j.c.a_2;
import j.c.c_2;
import j.c.d_2;

public class Calendar$$Parcelable implements Parcelable, c_2<Calendar> {
    private Calendar calendar;

    public static final Parcelable.Creator<Calendar$$Parcelable> CREATOR = new Parcelable.Creator<Calendar$$Parcelable>() {

        @Override
        public Calendar$$Parcelable createFromParcel (Parcel parcel){
            return new Calendar$$Parcelable((Calendar) read(parcel, new a_2()));
        }

        @Override
        public Calendar$$Parcelable[] newArray (int size){
            return new Calendar$$Parcelable[size];
        }
    };

    public Calendar$$Parcelable(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(calendar, parcel, flags, new a_2());
    }

    /**
     * If c returns anything but -1, only that int is written and no fields follow. Otherwise the
     * int from put leads the record, followed by color, accountName, displayName, accountType,
     * name, eventCount and id.
     */
    public static void write(Calendar calendar, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.c(calendar);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(calendar));
            parcel.writeInt(calendar.color);
            parcel.writeString(calendar.accountName);
            parcel.writeString(calendar.displayName);
            parcel.writeString(calendar.accountType);
            parcel.writeString(calendar.name);
            parcel.writeInt(calendar.eventCount);
            parcel.writeLong(calendar.id);
        }
    }

    /**
     * When a accepts the int, b's object is returned, unless d is true, in which case d_2 is
     * thrown and nothing more is read. A new int leads to a fresh Calendar. It is passed to f
     * under g's number before its fields are read, and under the parcel's int after them.
     */
    public static Calendar read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();

        if (identityMap.a(identity)) {
            if (!identityMap.d(identity)) {
                return (Calendar) identityMap.b(identity);
            }

            throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            int reservation = identityMap.g();
            Calendar calendar = new Calendar();
            identityMap.f(reservation, calendar);
            calendar.color = parcel.readInt();
            calendar.accountName = parcel.readString();
            calendar.displayName = parcel.readString();
            calendar.accountType = parcel.readString();
            calendar.name = parcel.readString();
            calendar.eventCount = parcel.readInt();
            calendar.id = parcel.readLong();
            identityMap.f(identity, calendar);

            return calendar;
        }
    }

    @Override
    public Calendar getParcel() {
        return calendar;
    }
}
