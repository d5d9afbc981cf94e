/*
 * Describes one file entry by a File, a content Uri or both, with an optional link back to its
 * Directory. equals and hashCode use file and contentUri only and leave out directory. Two entries
 * pointing at the same target therefore match regardless of which Directory holds them.
 */
package app.doodle.commons.model;

import android.net.Uri;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

import java.io.File;
import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DirectoryFile {

    public File file;
    private Directory directory;
    public Uri contentUri;

    public DirectoryFile() { }

    /**
     * Returns an empty string instead of throwing when no File is set. getLength, length and
     * getName have no such guard.
     */
    public String getAbsolutePath() {
        return file != null ? file.getAbsolutePath() : "";
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * The condition given to b_2.l is false for null, empty or whitespace-only paths such as "  ".
     * Otherwise the string is wrapped in a File.
     */
    public void setFile(String _filePath) {
        b_2.l(_filePath != null && !_filePath.trim().isEmpty(),
                "Must provide path. Current value=" + _filePath + " is null or empty.");
        setFile(new File(_filePath));
    }

    public long getLength() {
        return file.length();
    }

    public long length() {
        return file.length();
    }

    public String getName() {
        return file.getName();
    }

    public boolean hasFile() {
        return file != null;
    }

    public boolean hasFileOrUri() {
        return file != null || contentUri != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DirectoryFile)) {
            return false;
        }
        DirectoryFile other = (DirectoryFile) o;
        return b_2.O(file, other.file) && b_2.O(contentUri, other.contentUri);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{file, contentUri});
    }

    @Override
    public String toString() {
        e_2 helper = b_2.c1(this);
        helper.e("file", getAbsolutePath());
        helper.e("contentUri", contentUri);
        helper.e("directory", directory);
        return helper.toString();
    }

}
