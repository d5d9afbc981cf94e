package app.doodle.common.mediastore;

/**
 * This class holds the associated data for the video files fragment.
 */
public class VideoViewModel extends MediaViewModel {

    // Package local constructor
    VideoViewModel(MediaRepository repository) {
        // Package-private like its siblings; apart from the class used as the ViewModelProvider
        // key, it adds nothing to MediaViewModel.
        super(repository);
    }
}
