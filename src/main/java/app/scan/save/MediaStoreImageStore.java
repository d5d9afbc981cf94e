/*
 * Keeps scanned images in the shared MediaStore image collection through the content resolver.
 * insert creates an entry whose display name is the current time in milliseconds plus ".jpg", then
 * streams the image into it. If the write fails, the entry is deleted and the error is rethrown
 * wrapped. Deletion skips file Uris, and it treats a result of zero deleted rows as already
 * removed rather than as an error.
 */
package app.scan.save;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import e.g.a.d.b.b_2;

import java.io.OutputStream;
import java.util.List;

import timber.log.Timber;

public class MediaStoreImageStore implements ImageStore {
    public final Context context;

    public MediaStoreImageStore(Context context) {
        this.context = context;
    }

    @Override // app.scan.save.ImageStore
    public void delete(Uri uri) {
        b_2.s(uri, "Must pass a uri!");
        Object[] objArr = {uri};
        Timber.i("Deleting uri=%s", objArr);
        // File-scheme Uris do not go through the resolver's delete, so they are only logged and
        // the file is left in place.
        if ("file".equals(uri.getScheme())) {
            Timber.i("Skipping delete request for fileUri=%s", uri);
        } else if (this.context.getContentResolver().delete(uri, null, null) == 0) {
            Timber.d("uri=%s has already been deleted from media store", uri);
        }
    }

    @Override // app.scan.save.ImageStore
    public void deleteAll(List<Uri> list) {
        for (Uri uri : list) {
            // Each Uri is wrapped in its own try, so one failing delete is logged and the loop
            // continues with the remaining Uris.
            try {
                delete(uri);
            } catch (Throwable th) {
                Timber.e(th);
            }
        }
    }

    @Override // app.scan.save.ImageStore
    public Uri insert(ScannableImage scannableImage) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", System.currentTimeMillis() + ".jpg");
        Uri insert = this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try (OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(insert)) {
            scannableImage.writeTo(openOutputStream);
        } catch (Throwable th) {
            // The entry created above is removed before rethrowing, so a failed save does not
            // leave an empty image behind. ImageSaver catches the wrapped exception and keeps the
            // barcodes.
            delete(insert);
            throw new RuntimeException("Failed to copy image=" + scannableImage + " to uri=" + insert, th);
        }
        Object[] objArr = {scannableImage, insert};
        Timber.d("scannableImage=%s uri=%s", objArr);
        return insert;
    }
}
