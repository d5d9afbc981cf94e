package app.doodle.common.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import app.doodle.common.uri.UriHolder;

import org.parceler.Parcels;

import javax.inject.Inject;

/**
 * The intent that opens an image full screen in {@link ImageActivity}, zooming in from the view
 * that showed it.
 */
public class ImageHelper {

    @Inject
    public ImageHelper() {
    }

    public Intent createIntent(UriHolder image, View source) {
        Context context = source.getContext();
        Rect startBounds = new Rect();
        source.getGlobalVisibleRect(startBounds);

        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("uri_holder", Parcels.wrap(image));
        intent.putExtra("image_path", image.getFilePath());
        intent.putExtra("start_bounds", startBounds);
        return intent;
    }
}
