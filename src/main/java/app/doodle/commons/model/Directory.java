/*
 * Names a folder on disk and holds the DirectoryFile entries found in it. equals compares only
 * file, through b_2.O, and hashCode uses file.hashCode(). As a result, two Directory objects with
 * the same File but different names or lists count as equal.
 */
package app.doodle.commons.model;

import app.ui.bind.LastModifiedComparator;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Directory {

    public static Comparator<Directory> SORT_LAST_MODIFIED = LastModifiedComparator.INSTANCE;

    public File file;
    public String name;
    public List<DirectoryFile> files = new ArrayList<>();

    public Directory() { }

    /**
     * The name comes from File.getName(), the last path element, so /sdcard/DCIM gives DCIM.
     */
    public static Directory fromFile(File _file) {
        var _dir = new Directory();
        _dir.setFile(_file);
        _dir.setName(_file.getName());
        return _dir;
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    /**
     * files starts as an empty list, but a parcel read can set it to null, and then this throws
     * NullPointerException.
     */
    public int getFileCount() {
        return files.size();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Directory && b_2.O(file, ((Directory) o).file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        e_2 helper = b_2.c1(this);
        helper.e("file", file.getAbsolutePath());
        helper.e("name", name);
        helper.b("files", files.size());
        return helper.toString();
    }

}
