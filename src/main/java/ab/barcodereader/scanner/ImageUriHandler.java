/*
 * Decoding starts either from handleActivityResult, which gathers the uris of a pick result, or
 * from a direct call to handleUris. handleUris runs one Bolts background task that decodes each
 * uri with an ML Kit client and passes every converted result to the view model's decodeImage.
 * Progress events bracket the loop, and the last one is always posted.
 */
package ab.barcodereader.scanner;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.barcode.model.Barcode;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import bolts.Task;

/**
 * Decodes image uris, the ones picked (request 100) or handed to the scanner, off the main
 * thread; every barcode found goes to the view model, which saves it. Progress is posted for
 * {@link ScanProgressListener}. Barcodes read by the camera open their details.
 */
class ImageUriHandler implements Observer<Barcode> {

    static final int REQUEST_PICK_IMAGES = 100;

    private final BarcodeScannerFragment fragment;

    ImageUriHandler(BarcodeScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Barcode barcode) {
        // A null value opens nothing.
        if (barcode != null) {
            fragment.openBarcodeDetail(barcode, fragment.surfaceView);
        }
    }

    boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // False lets the caller offer other request codes elsewhere; a cancelled or empty pick
        // still counts as handled and decodes nothing.
        if (requestCode != REQUEST_PICK_IMAGES) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            handleUris(urisOf(data));
        }
        return true;
    }

    void handleUris(ArrayList<Uri> uris) {
        // The context and view model are taken here, on the calling thread, so the background task
        // makes no fragment calls; requireContext throws if the fragment is not attached.
        Context context = fragment.requireContext().getApplicationContext();
        BarcodeScannerViewModel viewModel = fragment.getViewModel();
        Task.callInBackground(() -> {
            // try-with-resources closes the scanner client after the last image or on any
            // exception.
            try (BarcodeScanner scanner = BarcodeScanning.getClient()) {
                for (int index = 0; index < uris.size(); index++) {
                    // Posted before each image is decoded: index 0 of 3 appears as 1 of 3 through
                    // ScanProgressListener.
                    EventBus.getDefault().post(new ScanProgressListener.Progress(index, uris.size()));
                    List<com.google.mlkit.vision.barcode.Barcode> found;
                    try {
                        // Tasks.await blocks this background thread until ML Kit finishes; an
                        // unreadable uri or a failed decode is logged and skipped, so the
                        // remaining images are still read.
                        found = Tasks.await(scanner.process(InputImage.fromFilePath(context, uris.get(index))));
                    } catch (IOException | ExecutionException e) {
                        timber.log.Timber.e(e);
                        continue;
                    }
                    for (com.google.mlkit.vision.barcode.Barcode result : found) {
                        // Only results that convert to a present Optional reach the view model;
                        // the others are dropped.
                        Barcode.fromScanResult(result).ifPresent(viewModel::decodeImage);
                    }
                }
            } finally {
                // Posted in finally, so current equals total even after an exception, which hides
                // the counter and shows the pick button again.
                EventBus.getDefault().post(new ScanProgressListener.Progress(uris.size(), uris.size()));
            }
            return null;
        }).continueWith(task -> {
            // Any exception not caught inside leaves the task faulted and is only logged here.
            if (task.isFaulted()) {
                timber.log.Timber.e(task.getError());
            }
            return null;
        });
    }

    private static ArrayList<Uri> urisOf(Intent data) {
        // A multi-image pick arrives as ClipData and a single pick as getData; with neither, the
        // list stays empty.
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
