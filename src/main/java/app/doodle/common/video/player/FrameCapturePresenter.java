/*
 * Asks the VideoPlayer for the current frame, writes it to a new JPEG in the args' image
 * directory, and then shows the same bitmap in the frame view. If no frame comes back or the write
 * fails, the capture ends with a failure toast and the frame view stays as it was.
 */
package app.doodle.common.video.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.doodle.common.R;
import app.doodle.common.util.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the frame on screen as a JPEG in the image directory and shows it in the frame view.
 */
public class FrameCapturePresenter {

    private final Activity activity;
    private final VideoPlayer videoPlayer;
    private final Toaster toaster;
    private final ImageView frame;
    private final VideoPlayerArgs args;

    public FrameCapturePresenter(Activity activity, VideoPlayer videoPlayer, Toaster toaster,
                                 ImageView frame, VideoPlayerArgs args) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        this.toaster = toaster;
        this.frame = frame;
        this.args = args;
    }

    public void capture() {
        Bitmap bitmap = videoPlayer.captureFrame();
        if (bitmap == null) {
            toaster.show(R.string.failed);
            return;
        }
        // The name carries the current time in milliseconds, so captures taken at different
        // moments go to different files.
        File file = new File(args.getImageDirectory(), "frame_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            timber.log.Timber.e(e);
            toaster.show(R.string.failed);
            return;
        }
        // The bitmap is shown only while the activity is not finishing, and the file is already
        // written in either case.
        if (!activity.isFinishing()) {
            frame.setImageBitmap(bitmap);
            frame.setVisibility(View.VISIBLE);
        }
    }
}
