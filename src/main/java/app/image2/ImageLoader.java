/*
 * Contract for loading an image source, with a completion callback interface.
 */
package app.image2;

public interface ImageLoader {

    void load(ImageSource source);

    interface LoadCallback {

        void onLoaded();
    }
}
