/*
 * Writes a UriHolder's file path and uri to a Parcel and rebuilds it, tracking each instance
 * through an IdentityCollection so a holder seen twice is stored once and read back as the same
 * object. CREATOR and writeToParcel each start a fresh collection, while the static write and read
 * take one as a parameter so it can be shared across a larger object graph. The read order, an
 * identity int, then the path string, then the uri, must match the write order exactly.
 */
package app.doodle.common.uri;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UriHolder$$Parcelable implements Parcelable, ParcelWrapper<UriHolder> {
    private UriHolder uriHolder;

    public static final Parcelable.Creator<UriHolder$$Parcelable> CREATOR = new Parcelable.Creator<UriHolder$$Parcelable>() {
        @Override
        public UriHolder$$Parcelable createFromParcel(Parcel parcel) {
            return new UriHolder$$Parcelable(UriHolder$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UriHolder$$Parcelable[] newArray(int size) {
            return new UriHolder$$Parcelable[size];
        }
    };

    public UriHolder$$Parcelable(UriHolder uriHolder) {
        this.uriHolder = uriHolder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(uriHolder, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes only the known identity int when this holder was already written with the same
     * collection; otherwise it registers the holder and writes the new key followed by its fields.
     */
    public static void write(UriHolder uriHolder, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(uriHolder);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(uriHolder));
            parcel.writeString(uriHolder.filePath);
            parcel.writeParcelable(uriHolder.uri, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UriHolder getParcel() {
        return uriHolder;
    }

    public static UriHolder read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UriHolder) identityCollection.get(identity);
        } else {
            int reservation = identityCollection.reserve();
            UriHolder uriHolder = new UriHolder();
            identityCollection.put(reservation, uriHolder);
            uriHolder.filePath = parcel.readString();
            uriHolder.uri = parcel.readParcelable(UriHolder$$Parcelable.class.getClassLoader());
            // The holder is stored under the identity read from the parcel, so a later occurrence
            // of that identity returns this same object.
            identityCollection.put(identity, uriHolder);
            return uriHolder;
        }
    }
}
