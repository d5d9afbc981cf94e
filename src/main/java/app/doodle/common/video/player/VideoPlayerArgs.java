package app.doodle.common.video.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * What the video player was opened with: the video (as the intent's data, or a file path under
 * {@link #EXTRA_VIDEO_PATH}) and the directory captured frames are saved to.
 */
public class VideoPlayerArgs {

    public static final String EXTRA_VIDEO_PATH = "video_path";
    public static final String EXTRA_IMAGE_DIRECTORY = "image_directory";

    private final Uri videoUri;
    private final String imageDirectory;

    public VideoPlayerArgs(Activity activity, Intent intent) {
        Uri uri = intent.getData();
        String path = intent.getStringExtra(EXTRA_VIDEO_PATH);
        if (uri == null && path != null) {
            uri = Uri.fromFile(new File(path));
        }
        this.videoUri = uri;
        String directory = intent.getStringExtra(EXTRA_IMAGE_DIRECTORY);
        this.imageDirectory = directory != null
                ? directory : activity.getExternalFilesDir(null).getAbsolutePath();
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public String getImageDirectory() {
        return imageDirectory;
    }

    /** The video's name as the toolbar shows it. */
    public String getTitle() {
        return videoUri != null ? videoUri.getLastPathSegment() : null;
    }

    @Override
    public String toString() {
        return "VideoPlayerArgs{videoUri=" + videoUri + ", imageDirectory=" + imageDirectory + "}";
    }
}
