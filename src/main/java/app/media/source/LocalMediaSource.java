/*
 * MediaSource implementation constructed from a Context, declaring no members of its own.
 */
package app.media.source;

import android.content.Context;

public class LocalMediaSource implements MediaSource {

    public LocalMediaSource(Context context) {
    }
}
