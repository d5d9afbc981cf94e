/*
 * Builds the intent that opens the image scan result screen, and holds the static list of results
 * that the screen reads.
 */
package app.scanresult.filter;

import app.barcode2.ScanResult;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultActivity;

import android.content.Context;
import android.content.Intent;

import app.intent4.IntentLauncherBase;

import java.util.ArrayList;
import java.util.List;

public class ImageScanResultNavigator extends IntentLauncherBase {
    /**
     * Shared across the process. ScanResultsLoader reads it when it runs and ScanResultsClearer
     * empties it afterwards, so results must be in the list before loading.
     */
    public static final List<ScanResult> results = new ArrayList<>();

    public static final ImageScanResultNavigator INSTANCE = new ImageScanResultNavigator();

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, ImageScanResultActivity.class)
                .setAction("view_image_scan_result");
    }
}
