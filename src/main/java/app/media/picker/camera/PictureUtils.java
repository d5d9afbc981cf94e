/*
 * A final class with no members; it holds no state or behaviour.
 */
package app.media.picker.camera;

public final class PictureUtils {
}
