/*
 * MediaLoader that wraps a MediaSource and exposes it through the public final source field.
 */
package app.media.source;

import android.content.Context;
import android.net.Uri;

public class CachedMediaLoader implements MediaLoader {

    public final MediaSource source;

    public CachedMediaLoader(Context context, Uri localCache, MediaSource source) {
        this.source = source;
    }
}
