/*
 * Queries one media store collection for each file's id and path, newest first, and groups the
 * results by parent directory. The insertion-ordered map keeps directories in the order of their
 * newest file, and keeps files newest first within each directory.
 */
package app.doodle.common.mediastore;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.doodle.common.uri.UriHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads one media store collection (images, videos or audio) and groups its files by the
 * directory they are in, newest first.
 */
public class MediaRepository {

    private final ContentResolver contentResolver;
    private final Uri collection;

    public MediaRepository(ContentResolver contentResolver, Uri collection) {
        this.contentResolver = contentResolver;
        this.collection = collection;
    }

    public Map<File, Collection<UriHolder>> loadDirectories() {
        Map<File, Collection<UriHolder>> directories = new LinkedHashMap<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        // Indexes 0 and 1 below follow this projection: 0 is the id and 1 is the path. The
        // try-with-resources block closes the cursor on every path out.
        try (Cursor cursor = contentResolver.query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                // A null cursor, for example when the provider is not available, gives an empty
                // map.
                return directories;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows without a path are skipped, because they cannot be placed in a directory.
                if (path == null) {
                    continue;
                }
                UriHolder holder = new UriHolder();
                holder.setFilePath(path);
                // The content uri is the collection uri with the row id appended, such as the
                // collection followed by /42.
                holder.setUri(ContentUris.withAppendedId(collection, cursor.getLong(0)));

                // A path with no directory part gives a null parent, which then becomes a null key
                // in the map.
                File directory = new File(path).getParentFile();
                Collection<UriHolder> files = directories.get(directory);
                if (files == null) {
                    files = new ArrayList<>();
                    directories.put(directory, files);
                }
                files.add(holder);
            }
        }
        return directories;
    }
}
