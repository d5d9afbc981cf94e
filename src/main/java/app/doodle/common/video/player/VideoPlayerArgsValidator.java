package app.doodle.common.video.player;

/**
 * Checks that the player was given a video; when it was not, runs the failure action.
 */
public class VideoPlayerArgsValidator {

    private final VideoPlayerArgs args;

    public VideoPlayerArgsValidator(VideoPlayerArgs args) {
        this.args = args;
    }

    public boolean validate(Runnable onInvalid) {
        if (args.getVideoUri() != null) {
            return true;
        }
        onInvalid.run();
        return false;
    }
}
