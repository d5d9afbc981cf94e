/*
 * Guava function that maps a Media to the parent directory path of its local file path; INSTANCE
 * is a shared instance with no state.
 */
package app.media.filter;

import app.doodle.commons.mediastore.data.Media;

import com.google.common.base.Function;

import java.io.File;

public final class ParentDirectoryFunction implements Function<Media, String> {
    public static final ParentDirectoryFunction INSTANCE = new ParentDirectoryFunction();

    @Override
    public final String apply(Media media) {
        // This is pure path-string work with no disk access: "/sdcard/DCIM/a.jpg" gives
        // "/sdcard/DCIM", and a bare name with no separator gives null.
        return new File(media.getLocalPath()).getParent();
    }
}
