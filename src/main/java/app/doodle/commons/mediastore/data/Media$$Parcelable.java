/*
 * Flattens a Media into an Android Parcel and rebuilds it from one. Each record opens with an
 * index int, and the six fields follow only when write takes the identity.put branch. read must
 * consume the fields in exactly the order write emits them, so adding or moving a field means
 * changing both methods together. CREATOR and writeToParcel each start from a fresh a_2, so that
 * state lasts for one top-level write or read.
 */
package app.doodle.commons.mediastore.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.filter.MediaType;

import java.time.ZonedDateTime;

import j.c.a_2;
import j.c.c_2;
import j.c.d_2;

public class Media$$Parcelable implements Parcelable, c_2<Media> {
    private Media media$$0;

    public static final Parcelable.Creator<Media$$Parcelable> CREATOR
            = new Parcelable.Creator<Media$$Parcelable>() {
                    @Override
                    public Media$$Parcelable createFromParcel(android.os.Parcel p) {
                        return new Media$$Parcelable(read(p, new a_2()));
                    }

                    @Override
                    public Media$$Parcelable[] newArray(int len) {
                        return new Media$$Parcelable[len];
                    }
                };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel p, int parcelableFlags) {
        write(media$$0, p, parcelableFlags, new a_2());
    }

    /**
     * When identity.c returns something other than -1, only that int is written and no fields. A
     * null contentUri is fine because writeParcelable writes a null marker for it. mediaType is
     * stored by its enum name, or as a null string.
     */
    public static void write(Media media, android.os.Parcel p, int parcelableFlags,
            a_2 identity) {
        var identity_$index$ = identity.c(media);
        if (identity_$index$ != -1) {
            p.writeInt(identity_$index$);
        } else {
            p.writeInt(identity.put(media));

            p.writeParcelable(media.contentUri, parcelableFlags);

            p.writeString(media.localPath);

            p.writeInt(media.width);

            p.writeString(
                    (media.mediaType == null) ? null : media.mediaType.name());

            p.writeSerializable(media.lastModified);

            p.writeInt(media.height);
        }
    }

    /**
     * If identity.a accepts the leading int, a stored object comes back from identity.b, unless
     * identity.d also holds, in which case d_2 is thrown. Otherwise a new Media is registered
     * under identity.g() before its fields are read. It is registered again under the parcel's
     * index once complete.
     */
    public static Media read(android.os.Parcel p,
            a_2 identity) {
        var identity_$index$ = p.readInt();
        if (identity.a(identity_$index$)) {
            if (identity.d(identity_$index$)) {
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Media) identity.b(identity_$index$);
        }
        var media$$0 = new Media();
        identity.f(identity.g(), media$$0);

        media$$0.contentUri = (Uri) p.readParcelable(Media$$Parcelable.class.getClassLoader());

        media$$0.localPath = p.readString();

        media$$0.width = p.readInt();

        var _mediaType = p.readString();
        // MediaType.valueOf throws IllegalArgumentException for a name that matches no constant,
        // so the name written by name() and this enum must agree.
        media$$0.mediaType = (_mediaType == null) ? null : MediaType.valueOf(_mediaType);

        media$$0.lastModified = (ZonedDateTime) p.readSerializable();

        media$$0.height = p.readInt();
        identity.f(identity_$index$, media$$0);
        return media$$0;
    }

    public Media$$Parcelable(Media media$$0) {
        this.media$$0 = media$$0;
    }

    @Override
    public Media getParcel() {
        return media$$0;
    }

}
