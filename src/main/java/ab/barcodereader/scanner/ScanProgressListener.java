package ab.barcodereader.scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the progress of decoding picked images on the scanner: the counter while images are
 * read, the pick button again when they are done. Listens from creation until detached.
 */
class ScanProgressListener {

    /** How far the decoding of picked images is: image {@code current} of {@code total}. */
    static final class Progress {
        final int current;
        final int total;

        Progress(int current, int total) {
            this.current = current;
            this.total = total;
        }
    }

    private final BarcodeScannerFragment fragment;

    ScanProgressListener(BarcodeScannerFragment fragment) {
        this.fragment = fragment;
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(Progress progress) {
        boolean running = progress.current < progress.total;
        fragment.setProgressVisible(running);
        if (running) {
            fragment.updateProgress(progress.current + 1, progress.total);
        }
    }

    void detach() {
        EventBus.getDefault().unregister(this);
    }
}
