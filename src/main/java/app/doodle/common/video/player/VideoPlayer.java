/*
 * Reads the frame at the VideoView's current position by opening the video URI a second time with
 * a MediaMetadataRetriever, apart from the view's own playback.
 */
package app.doodle.common.video.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.VideoView;

/**
 * The video being played, and the frame it is showing.
 */
public class VideoPlayer {

    private final Context context;
    private final VideoPlayerArgs args;
    private final VideoView videoView;

    public VideoPlayer(Context context, VideoPlayerArgs args, VideoView videoView) {
        this.context = context;
        this.args = args;
        this.videoView = videoView;
    }

    /** The frame at the current position, or null when it cannot be read. */
    public Bitmap captureFrame() {
        // Each call makes a new retriever, and the finally block releases it whether or not a
        // frame was read.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, args.getVideoUri());
            // VideoView reports milliseconds and getFrameAtTime takes microseconds, so 2,500 ms
            // becomes 2,500,000 µs.
            long positionUs = videoView.getCurrentPosition() * 1000L;
            // OPTION_CLOSEST picks the frame nearest that time, not only a key frame.
            return retriever.getFrameAtTime(positionUs, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException e) {
            timber.log.Timber.e(e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                timber.log.Timber.w(e);
            }
        }
    }
}
