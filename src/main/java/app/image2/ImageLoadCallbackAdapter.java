package app.image2;

/**
 * Holds the LoadCallback to notify. It is null until assigned.
 */
public final class ImageLoadCallbackAdapter implements b.y.b_2.a_2 {

    public ImageLoader.LoadCallback callback;
}
