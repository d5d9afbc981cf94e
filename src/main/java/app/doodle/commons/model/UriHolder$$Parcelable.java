/*
 * Flattens a UriHolder into an Android Parcel and rebuilds it. After the index int come contentUri
 * and then fileUri, each as a Parcelable, and read takes them in that same order. It is used on
 * its own through CREATOR and nested inside FileHolder$$Parcelable, which passes in its own a_2.
 */
package app.doodle.commons.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import j.c.a_2;
import j.c.c_2;
import j.c.d_2;

public class UriHolder$$Parcelable implements Parcelable, c_2<app.doodle.commons.model.UriHolder> {
    private UriHolder uriHolder$$0;

    public static final Parcelable.Creator<UriHolder$$Parcelable> CREATOR
            = new Parcelable.Creator<UriHolder$$Parcelable>() {
                    @Override
                    public UriHolder$$Parcelable createFromParcel(android.os.Parcel p) {
                        return new UriHolder$$Parcelable(read(p, new a_2()));
                    }

                    @Override
                    public UriHolder$$Parcelable[] newArray(int len) {
                        return new UriHolder$$Parcelable[len];
                    }
                };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel p, int parcelableFlags) {
        write(uriHolder$$0, p, parcelableFlags, new a_2());
    }

    public static void write(UriHolder uriHolder, android.os.Parcel p, int parcelableFlags,
            a_2 identity) {
        var identity_$index$ = identity.c(uriHolder);
        if (identity_$index$ != -1) {
            p.writeInt(identity_$index$);
        } else {
            p.writeInt(identity.put(uriHolder));
            // contentUri must be written before fileUri because read assigns the first Parcelable
            // to contentUri; changing only one side would swap the two Uris. A null Uri is stored
            // as a null marker that readParcelable turns back into null.
            p.writeParcelable(uriHolder.contentUri, parcelableFlags);
            p.writeParcelable(uriHolder.fileUri, parcelableFlags);
        }
    }

    public static UriHolder read(android.os.Parcel p,
            a_2 identity) {
        var identity_$index$ = p.readInt();
        if (identity.a(identity_$index$)) {
            if (identity.d(identity_$index$)) {
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UriHolder) identity.b(identity_$index$);
        }
        var uriHolder$$0 = new UriHolder();
        identity.f(identity.g(), uriHolder$$0);
        // readParcelable uses the class loader passed here to load the Uri class named in the
        // parcel.
        uriHolder$$0.contentUri = (Uri) p.readParcelable(UriHolder$$Parcelable.class.getClassLoader());
        uriHolder$$0.fileUri = (Uri) p.readParcelable(UriHolder$$Parcelable.class.getClassLoader());
        identity.f(identity_$index$, uriHolder$$0);
        return uriHolder$$0;
    }

    public UriHolder$$Parcelable(UriHolder uriHolder$$0) {
        this.uriHolder$$0 = uriHolder$$0;
    }

    @Override
    public UriHolder getParcel() {
        return uriHolder$$0;
    }
}
