/*
 * Stores scanned images and removes them again, with each image addressed by its Uri.
 */
package app.scan.save;

import android.net.Uri;

import java.util.List;

public interface ImageStore {
    void delete(Uri uri);

    void deleteAll(List<Uri> list);

    Uri insert(ScannableImage scannableImage);
}
