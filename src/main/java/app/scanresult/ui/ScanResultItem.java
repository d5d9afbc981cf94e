/*
 * One row of the successful list: a barcode, the image it was read from, its format label and the
 * action for its content.
 */
package app.scanresult.ui;

import app.barcode.content.ResultAction;
import app.barcode.model.Barcode;

import android.net.Uri;

import app.doodle.commons.mediastore.data.Media;

public class ScanResultItem {
    public final Barcode result;
    public final Media media;
    public final ResultAction status;

    public final String label;

    public ScanResultItem(Barcode result, Uri uri, String label, ResultAction status) {
        this.result = result;
        // The uri is wrapped in a new Media for the list, and code that needs the raw uri reads it
        // back with getContentUri.
        this.media = new Media().setContentUri(uri);
        this.status = status;
        this.label = label;
    }
}
