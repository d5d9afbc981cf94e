/*
 * Moves a Contact across an Android Parcel by writing its twenty-one string fields, its photo Uri
 * and its long id in a fixed order that read replays exactly. CREATOR and writeToParcel each start
 * a new a_2. The static write and read accept one from the caller so numbering can be shared. The
 * order follows neither the class's field declarations nor its groups. Because a Parcel reads by
 * position, adding or moving a field means editing write and read in step, or every later value
 * shifts.
 */
package app.doodle.commons.contact.data;

import android.os.Parcel;
import android.os.Parcelable;

import j.c.a_2;
import j.c.c_2;
import j.c.d_2;

public class Contact$$Parcelable implements Parcelable, c_2<Contact> {
    private Contact contact;

    public static final Parcelable.Creator<Contact$$Parcelable> CREATOR = new Parcelable.Creator<Contact$$Parcelable>() {

        @Override
        public Contact$$Parcelable createFromParcel (Parcel parcel){
            return new Contact$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public Contact$$Parcelable[] newArray (int size){
            return new Contact$$Parcelable[size];
        }
    };

    public Contact$$Parcelable(Contact contact) {
        this.contact = contact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(contact, parcel, flags, new a_2());
    }

    /**
     * If c returns anything but -1, only that int is written and no fields follow. Otherwise the
     * int from put leads the full record.
     */
    public static void write(Contact contact, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.c(contact);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(contact));
            parcel.writeString(contact.lastName);
            parcel.writeString(contact.faxPhone);
            parcel.writeString(contact.workEmail);
            parcel.writeString(contact.mobileEmail);
            parcel.writeString(contact.prefix);
            parcel.writeString(contact.homePhone);
            parcel.writeString(contact.suffix);
            parcel.writeString(contact.title);
            parcel.writeString(contact.workAddress);
            parcel.writeString(contact.url);
            parcel.writeString(contact.firstName);
            parcel.writeString(contact.homeEmail);
            parcel.writeString(contact.mobilePhone);
            parcel.writeString(contact.otherPhone);
            // photoUri is the only nested Parcelable here. flags is passed through to it
            // unchanged, and read restores it with this class's class loader.
            parcel.writeParcelable(contact.photoUri, flags);
            parcel.writeString(contact.organization);
            parcel.writeString(contact.otherAddress);
            parcel.writeString(contact.name);
            parcel.writeString(contact.middleName);
            parcel.writeString(contact.workPhone);
            parcel.writeLong(contact.id);
            parcel.writeString(contact.otherEmail);
            parcel.writeString(contact.homeAddress);
        }
    }

    /**
     * An int that a already accepts returns b's object or, when d is true, throws d_2 without
     * reading more. Otherwise a new Contact is passed to f under g's number before its fields are
     * read, and again under the parcel's int after the last one.
     */
    public static Contact read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();

        if (identityMap.a(identity)) {
            if (!identityMap.d(identity)) {
                return (Contact) identityMap.b(identity);
            }

            throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            int reservation = identityMap.g();
            Contact contact = new Contact();
            identityMap.f(reservation, contact);
            contact.lastName = parcel.readString();
            contact.faxPhone = parcel.readString();
            contact.workEmail = parcel.readString();
            contact.mobileEmail = parcel.readString();
            contact.prefix = parcel.readString();
            contact.homePhone = parcel.readString();
            contact.suffix = parcel.readString();
            contact.title = parcel.readString();
            contact.workAddress = parcel.readString();
            contact.url = parcel.readString();
            contact.firstName = parcel.readString();
            contact.homeEmail = parcel.readString();
            contact.mobilePhone = parcel.readString();
            contact.otherPhone = parcel.readString();
            contact.photoUri = parcel.readParcelable(Contact$$Parcelable.class.getClassLoader());
            contact.organization = parcel.readString();
            contact.otherAddress = parcel.readString();
            contact.name = parcel.readString();
            contact.middleName = parcel.readString();
            contact.workPhone = parcel.readString();
            // id sits between workPhone and otherEmail, as in write, and is the only long in the
            // record.
            contact.id = parcel.readLong();
            contact.otherEmail = parcel.readString();
            contact.homeAddress = parcel.readString();
            identityMap.f(identity, contact);

            return contact;
        }
    }

    @Override
    public Contact getParcel() {
        return contact;
    }
}
