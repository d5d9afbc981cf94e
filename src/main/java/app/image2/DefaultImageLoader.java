package app.image2;

/**
 * Shared stateless loader that accepts only ImageRequest sources.
 */
public class DefaultImageLoader implements ImageLoader {

    public static final DefaultImageLoader INSTANCE = new DefaultImageLoader();

    @Override
    public void load(ImageSource source) {
        // Any other ImageSource throws ClassCastException here.
        ImageRequest request = (ImageRequest) source;
        b.y.b_2 helper = new b.y.b_2(request.context);
        helper.c = request.width;
        helper.d = request.height;
        helper.b(request.title, request.bitmap, null);
    }
}
