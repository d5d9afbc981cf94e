/*
 * Pairs a File with a UriHolder. getContentUri reads through the holder and returns null when no
 * holder is set. equals and hashCode cover both fields, so UriHolder's own equals decides part of
 * the result.
 */
package app.doodle.commons.model;

import android.net.Uri;

import e.g.a.d.b.b_2;

import java.io.File;
import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;

public class FileHolder {

    @Getter
    @Setter
    public File file;
    public UriHolder uriHolder;

    public Uri getContentUri() {
        return uriHolder != null ? uriHolder.getContentUri() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileHolder)) {
            return false;
        }
        FileHolder other = (FileHolder) o;
        return b_2.O(other.file, file) && b_2.O(other.uriHolder, uriHolder);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{file, uriHolder});
    }

}
