package app.media.source;

import b.t.b0;

/**
 * Keeps the MediaLoader passed at construction in a final field.
 */
public class MediaViewModel extends b0 {

    public final MediaLoader loader;

    public MediaViewModel(MediaLoader loader) {
        this.loader = loader;
    }
}
