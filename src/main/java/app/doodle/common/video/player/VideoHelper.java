package app.doodle.common.video.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

/**
 * The intent that plays a video in {@link VideoPlayerActivity}; captured frames go to the given
 * directory.
 */
public class VideoHelper {

    @Inject
    public VideoHelper() {
    }

    public Intent createIntent(Context context, Uri video, String imageDirectory) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.setData(video);
        intent.putExtra(VideoPlayerArgs.EXTRA_IMAGE_DIRECTORY, imageDirectory);
        return intent;
    }
}
