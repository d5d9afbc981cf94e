/*
 * Flattens a FileHolder into an Android Parcel and rebuilds it. After the index int come the File
 * as Serializable and then a full UriHolder record, written by UriHolder$$Parcelable with the same
 * a_2. read mirrors this order, so the nested UriHolder record is consumed before the FileHolder
 * is registered under its own index.
 */
package app.doodle.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import j.c.a_2;
import j.c.c_2;
import j.c.d_2;

import java.io.File;

public class FileHolder$$Parcelable implements Parcelable, c_2<app.doodle.commons.model.FileHolder> {
    private FileHolder fileHolder$$0;

    public static final Parcelable.Creator<FileHolder$$Parcelable> CREATOR
            = new Parcelable.Creator<FileHolder$$Parcelable>() {
                    @Override
                    public FileHolder$$Parcelable createFromParcel(android.os.Parcel p) {
                        return new FileHolder$$Parcelable(read(p, new a_2()));
                    }

                    @Override
                    public FileHolder$$Parcelable[] newArray(int len) {
                        return new FileHolder$$Parcelable[len];
                    }
                };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel p, int parcelableFlags) {
        write(fileHolder$$0, p, parcelableFlags, new a_2());
    }

    public static void write(FileHolder fileHolder, android.os.Parcel p, int parcelableFlags,
            a_2 identity) {
        var identity_$index$ = identity.c(fileHolder);
        if (identity_$index$ != -1) {
            p.writeInt(identity_$index$);
        } else {
            p.writeInt(identity.put(fileHolder));
            p.writeSerializable(fileHolder.file);

            // The same a_2 goes to the nested writer, and read passes its a_2 the same way, so
            // both sides use one a_2 for the whole FileHolder graph.
            UriHolder$$Parcelable.write(fileHolder.uriHolder, p, parcelableFlags, identity);
        }
    }

    public static FileHolder read(android.os.Parcel p, a_2 identity) {
        var identity_$index$ = p.readInt();
        if (identity.a(identity_$index$)) {
            if (identity.d(identity_$index$)) {
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FileHolder) identity.b(identity_$index$);
        }
        // Registered under identity.g() before reading, so the nested UriHolder read below runs
        // with this FileHolder already placed in the a_2.
        var element$$0 = new FileHolder();
        identity.f(identity.g(), element$$0);

        element$$0.file = (File) p.readSerializable();

        element$$0.uriHolder = UriHolder$$Parcelable.read(p, identity);
        identity.f(identity_$index$, element$$0);
        return element$$0;
    }

    public FileHolder$$Parcelable(FileHolder fileHolder$$0) {
        this.fileHolder$$0 = fileHolder$$0;
    }

    @Override
    public FileHolder getParcel() {
        return fileHolder$$0;
    }
}
