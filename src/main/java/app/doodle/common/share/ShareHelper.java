/*
 * Builds a chooser intent that shares one image uri with another app.
 */
package app.doodle.common.share;

import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

/**
 * The intent that shares an image.
 */
public class ShareHelper {

    @Inject
    public ShareHelper() {
    }

    public Intent createShareIntent(Uri image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, image);
        // The read grant lets the receiving app open a content uri, which it would otherwise not
        // be allowed to read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(intent, null);
    }
}
