/*
 * Activity result contract that launches the image-capture action and turns its result into a
 * Bitmap, or null.
 */
package app.media.picker.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Optional;

public class ImageCaptureContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        // The input is ignored and no output location is given. The camera therefore returns its
        // picture in the "data" extra that ExtraBitmapMapper reads.
        return new Intent("android.media.action.IMAGE_CAPTURE");
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK
        if (resultCode != -1) {
            return null;
        }
        // A null intent, missing extras or a missing "data" entry each collapse to null through
        // the Optional chain.
        return (Bitmap) ((Optional) ((Optional) Optional.ofNullable(intent).flatMap(ExtrasOptionalMapper.INSTANCE)).map(ExtraBitmapMapper.INSTANCE)).orElse(null);
    }
}
