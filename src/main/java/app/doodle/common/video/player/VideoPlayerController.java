/*
 * start sets up the view and begins loading. The prepared callback hides the spinner, makes taps
 * toggle the action bar and plays from the saved position. The error callback hides the spinner
 * and makes taps close the player. pause saves the position, resume seeks back to it, and destroy
 * stops playback.
 */
package app.doodle.common.video.player;

import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video: shows the spinner until it is prepared, keeps the position across pause and
 * resume, and lets a tap close the player when the video cannot be played.
 */
public class VideoPlayerController {

    private final VideoPlayerArgs args;
    private final VideoView videoView;
    private final ToolbarPresenter toolbarPresenter;
    private final CoordinatorHelper coordinatorHelper;
    private final ProgressHelper progressHelper;

    /**
     * Playback position in milliseconds. It starts at 0, so the first prepare plays from the
     * beginning, and each pause updates it.
     */
    private int position;

    public VideoPlayerController(VideoPlayerArgs args, VideoView videoView,
                                 ToolbarPresenter toolbarPresenter,
                                 CoordinatorHelper coordinatorHelper,
                                 ProgressHelper progressHelper) {
        this.args = args;
        this.videoView = videoView;
        this.toolbarPresenter = toolbarPresenter;
        this.coordinatorHelper = coordinatorHelper;
        this.progressHelper = progressHelper;
    }

    public void start() {
        toolbarPresenter.showTitle(args.getTitle());
        progressHelper.show();
        videoView.setMediaController(new MediaController(videoView.getContext()));
        // The listeners are set before setVideoURI, so the prepared or error event for this URI is
        // not missed.
        videoView.setOnPreparedListener(player -> {
            progressHelper.hide();
            coordinatorHelper.enableToggle();
            // Seeking to the saved position means a later prepare continues where pause left off
            // instead of at 0.
            videoView.seekTo(position);
            videoView.start();
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            progressHelper.hide();
            coordinatorHelper.closeOnTap();
            // Returning false lets VideoView run its default error handling, which shows its error
            // dialog.
            return false;
        });
        videoView.setVideoURI(args.getVideoUri());
    }

    public void pause() {
        // The position is read before pausing, so resume and any later prepare know where to
        // restart.
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void resume() {
        videoView.seekTo(position);
        videoView.start();
    }

    public void destroy() {
        videoView.stopPlayback();
    }
}
