/*
 * androidx ViewModel that keeps the given MediaLoader for as long as the ViewModel lives.
 */
package app.media.source;

import androidx.lifecycle.ViewModel;

public class MediaViewModel extends ViewModel {

    public final MediaLoader loader;

    public MediaViewModel(MediaLoader loader) {
        this.loader = loader;
    }
}
