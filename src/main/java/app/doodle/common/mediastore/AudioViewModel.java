package app.doodle.common.mediastore;

/**
 * View model class for local audio files.
 */
public class AudioViewModel extends MediaViewModel {

    // Package local constructor
    AudioViewModel(MediaRepository repository) {
        // Only the repository is passed on; all selection and directory state lives in
        // MediaViewModel.
        super(repository);
    }
}
