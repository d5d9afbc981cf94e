package app.doodle.common.media;

import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

/**
 * The intent that plays an audio file in the device's player.
 */
public class MediaPickerHelper {

    @Inject
    public MediaPickerHelper() {
    }

    public Intent createPlayerIntent(Uri audio) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(audio, "audio/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
