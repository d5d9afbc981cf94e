/*
 * Orders Directory values by the last-modified time of their file, oldest first.
 */
package app.ui.bind;

import app.doodle.commons.model.Directory;

import java.util.Comparator;

public final class LastModifiedComparator implements Comparator<Directory> {
    public static final LastModifiedComparator INSTANCE = new LastModifiedComparator();

    @Override
    public final int compare(Directory a, Directory b) {
        // File.lastModified returns 0 for a missing file, so such directories sort ahead of all
        // others.
        long first = a.getFile().lastModified();
        long second = b.getFile().lastModified();

        return Long.compare(first, second);
    }
}
