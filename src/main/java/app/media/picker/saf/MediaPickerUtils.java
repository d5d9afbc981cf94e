/*
 * A final class with no members; it holds no state or behaviour.
 */
package app.media.picker.saf;

public final class MediaPickerUtils {
}
