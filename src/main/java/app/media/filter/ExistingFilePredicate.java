/*
 * Guava predicate that keeps a Media only when a file exists at its local path at the moment of
 * the check; INSTANCE is a shared instance with no state.
 */
package app.media.filter;

import app.doodle.commons.mediastore.data.Media;

import com.google.common.base.Predicate;

import java.io.File;

public final class ExistingFilePredicate implements Predicate<Media> {
    public static final ExistingFilePredicate INSTANCE = new ExistingFilePredicate();

    @Override
    public final boolean apply(Media media) {
        return new File(media.getLocalPath()).exists();
    }
}
