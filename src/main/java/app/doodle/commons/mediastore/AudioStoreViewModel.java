/*
 * Passes its MediaLoader straight to MediaViewModel and adds no state or behaviour of its own.
 */
package app.doodle.commons.mediastore;

import app.media.source.MediaLoader;
import app.media.source.MediaViewModel;

public class AudioStoreViewModel extends MediaViewModel {

    public AudioStoreViewModel(MediaLoader _mediaLoader) {
        super(_mediaLoader);
    }
}
