package app.doodle.common.mediastore;

/**
 * View model class for local images.
 */
public class ImageViewModel extends MediaViewModel {

    // Package local constructor
    ImageViewModel(MediaRepository repository) {
        // Package-private like its siblings; apart from the class used as the ViewModelProvider
        // key, it adds nothing to MediaViewModel.
        super(repository);
    }
}
