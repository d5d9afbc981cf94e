package app.image2;

import androidx.print.PrintHelper;

/**
 * Shared stateless loader that accepts only ImageRequest sources.
 */
public class DefaultImageLoader implements ImageLoader {

    public static final DefaultImageLoader INSTANCE = new DefaultImageLoader();

    @Override
    public void load(ImageSource source) {
        // Any other ImageSource throws ClassCastException here.
        ImageRequest request = (ImageRequest) source;
        PrintHelper helper = new PrintHelper(request.context);
        // The request's width and height slots carry PrintHelper's scale mode and colour mode.
        helper.setScaleMode(request.width);
        helper.setColorMode(request.height);
        helper.printBitmap(request.title, request.bitmap, null);
    }
}
