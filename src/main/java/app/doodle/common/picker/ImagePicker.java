package app.doodle.common.picker;

import android.content.Intent;

import javax.inject.Inject;

/**
 * The intent that lets the user pick one or more images.
 */
public class ImagePicker {

    @Inject
    public ImagePicker() {
    }

    public Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return Intent.createChooser(intent, null);
    }
}
