package app.doodle.common.mediastore;

import android.content.Intent;

import app.doodle.common.uri.UriHolder;

import org.parceler.Parcels;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The media files the user has selected, in the order they were selected.
 */
public class MediaSelection {

    private final Set<UriHolder> media = new LinkedHashSet<>();

    public void add(Collection<UriHolder> uris) {
        media.addAll(uris);
    }

    public void remove(Collection<UriHolder> uris) {
        media.removeAll(uris);
    }

    public boolean contains(UriHolder uri) {
        return media.contains(uri);
    }

    public boolean hasSelection() {
        return !media.isEmpty();
    }

    public int size() {
        return media.size();
    }

    /** The selection as the result intent, under the given extra. */
    public Intent toIntent(String extra) {
        Intent intent = new Intent();
        intent.putExtra(extra, Parcels.wrap(new LinkedHashSet<>(media)));
        return intent;
    }
}
