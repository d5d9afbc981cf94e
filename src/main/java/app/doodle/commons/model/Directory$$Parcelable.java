/*
 * Flattens a Directory, together with its DirectoryFile entries, into an Android Parcel and
 * rebuilds it. The record is an index int, then the File as Serializable, the name, a list count,
 * and that many DirectoryFile records. read takes these in the same order. The a_2 given to write
 * and read is passed on to DirectoryFile$$Parcelable for every entry, so one instance spans the
 * whole directory graph in a single top-level call.
 */
package app.doodle.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import j.c.a_2;
import j.c.c_2;
import j.c.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Directory$$Parcelable implements Parcelable, c_2<app.doodle.commons.model.Directory> {
    private Directory directory$$0;

    public static final Parcelable.Creator<Directory$$Parcelable> CREATOR
            = new Parcelable.Creator<Directory$$Parcelable>() {
                    @Override
                    public Directory$$Parcelable createFromParcel(android.os.Parcel p) {
                        return new Directory$$Parcelable(read(
                                p,
                                new a_2()
                        ));
                    }

                    @Override
                    public Directory$$Parcelable[] newArray(int len) {
                        return new Directory$$Parcelable[len];
                    }
                };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel p, int parcelableFlags) {
        write(directory$$0, p, parcelableFlags, new a_2());
    }

    public static void write(Directory directory, android.os.Parcel p, int parcelableFlags,
            a_2 identity) {
        var identity_$index$ = identity.c(directory);
        if (identity_$index$ != -1) {
            p.writeInt(identity_$index$);
        } else {
            p.writeInt(identity.put(directory));
            p.writeSerializable(directory.file);

            p.writeString(directory.name);

            // A null list is written as count -1, distinct from an empty list's 0, so read can
            // restore null rather than an empty list.
            if (directory.files == null) {
                p.writeInt(-1);
            } else {
                p.writeInt(directory.files.size());
                for (var _item : directory.files) {
                    DirectoryFile$$Parcelable.write(_item, p, parcelableFlags, identity);
                }
            }
        }
    }

    public static Directory read(android.os.Parcel p,
            a_2 identity) {
        var identity_$index$ = p.readInt();
        if (identity.a(identity_$index$)) {
            if (identity.d(identity_$index$)) {
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Directory) identity.b(identity_$index$);
        }
        var directory$$0 = new Directory();
        identity.f(identity.g(), directory$$0);

        directory$$0.file = (File) p.readSerializable();

        directory$$0.name = p.readString();

        var file_$length$ = p.readInt();
        // Any negative count yields a null list. A count of 3 presizes an ArrayList to 3 and reads
        // three DirectoryFile records in order.
        List<DirectoryFile> _files = file_$length$ < 0 ? null : new ArrayList<DirectoryFile>(
                file_$length$);
        if (_files != null) {
            for (var i = 0; i < file_$length$; i++) {
                _files.add(DirectoryFile$$Parcelable.read(p, identity));
            }
        }
        directory$$0.files = _files;
        // Registered a second time, now under the index read from the parcel, after all nested
        // entries have been read.
        identity.f(identity_$index$, directory$$0);
        return directory$$0;
    }

    public Directory$$Parcelable(Directory directory$$0) {
        this.directory$$0 = directory$$0;
    }

    @Override
    public Directory getParcel() {
        return directory$$0;
    }
}
