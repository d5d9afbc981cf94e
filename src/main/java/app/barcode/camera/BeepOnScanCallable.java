/*
 * Plays a beep on each call when the frame processor's camera info has sound enabled, and always
 * returns null. Each call creates its own MediaPlayer and frees it either after playback or at
 * once if start fails.
 */
package app.barcode.camera;

import ab.barcodereader.R;
import ab.barcodereader.barcode.scanner.camera.CameraFrameProcessor;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class BeepOnScanCallable implements Callable {
    public final CameraFrameProcessor processor;

    @Override
    public final Object call() {
        CameraFrameProcessor cframeproc = this.processor;
        if (cframeproc.cameraInfo.isPlaySoundEnabled()) {
            Context context = cframeproc.context;
            MediaPlayer create = MediaPlayer.create(context, R.raw.beep);
            // MediaPlayer.create returns null when the player cannot be set up, so no beep plays
            // and there is nothing to release.
            if (create == null) {
                return null;
            }

            // The listener releases the player that finished, so a beep does not hold the player
            // open after it ends.
            MediaPlayer.OnCompletionListener completionlistener = MediaPlayer::release;
            create.setOnCompletionListener(completionlistener);
            try {
                create.start();
            } catch (Throwable th) {
                Timber.e(th);
                // Completion never fires after a failed start, so the player is released here
                // instead.
                create.release();
            }
        }
        return null;
    }

    public BeepOnScanCallable(CameraFrameProcessor cframeproc) {
        this.processor = cframeproc;
    }
}
