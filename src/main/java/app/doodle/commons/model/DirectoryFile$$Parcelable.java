/*
 * Flattens a DirectoryFile into an Android Parcel and rebuilds it. After the index int come the
 * File as Serializable and then the content Uri as Parcelable, read back in that order. The
 * directory field is neither written nor read, so a rebuilt DirectoryFile has a null directory.
 * Directory$$Parcelable calls the static write and read for each entry, passing in its own a_2.
 */
package app.doodle.commons.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import j.c.a_2;
import j.c.c_2;
import j.c.d_2;

import java.io.File;

public class DirectoryFile$$Parcelable implements Parcelable,
        c_2<app.doodle.commons.model.DirectoryFile> {
    private DirectoryFile directoryFile$$0;

    public static final Parcelable.Creator<DirectoryFile$$Parcelable> CREATOR
            = new Parcelable.Creator<DirectoryFile$$Parcelable>() {
                    @Override
                    public DirectoryFile$$Parcelable createFromParcel(android.os.Parcel p) {
                        return new DirectoryFile$$Parcelable(read(p, new a_2()));
                    }

                    @Override
                    public DirectoryFile$$Parcelable[] newArray(int len) {
                        return new DirectoryFile$$Parcelable[len];
                    }
                };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel p, int parcelableFlags) {
        write(directoryFile$$0, p, parcelableFlags, new a_2());
    }

    public static void write(DirectoryFile directoryFile, android.os.Parcel p,
            int parcelableFlags, a_2 identity) {
        var identity_$index$ = identity.c(directoryFile);
        if (identity_$index$ != -1) {
            p.writeInt(identity_$index$);
        } else {
            p.writeInt(identity.put(directoryFile));
            // A null File or contentUri may be written: writeSerializable and writeParcelable both
            // store a null marker that reads back as null.
            p.writeSerializable(directoryFile.file);

            p.writeParcelable(directoryFile.contentUri, parcelableFlags);
        }
    }

    public static DirectoryFile read(android.os.Parcel p,
            a_2 identity) {
        var identity_$index$ = p.readInt();
        if (identity.a(identity_$index$)) {
            if (identity.d(identity_$index$)) {
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DirectoryFile) identity.b(identity_$index$);
        }
        // The new object is registered under identity.g() before any field is read, the same step
        // every reader here takes before reading nested data.
        var directoryFile$$0 = new DirectoryFile();
        identity.f(identity.g(), directoryFile$$0);

        directoryFile$$0.file = (File) p.readSerializable();

        directoryFile$$0.contentUri = (Uri) p.readParcelable(DirectoryFile$$Parcelable.class.getClassLoader());
        identity.f(identity_$index$, directoryFile$$0);
        return directoryFile$$0;
    }

    public DirectoryFile$$Parcelable(DirectoryFile directoryFile$$0) {
        this.directoryFile$$0 = directoryFile$$0;
    }

    @Override
    public DirectoryFile getParcel() {
        return directoryFile$$0;
    }
}
