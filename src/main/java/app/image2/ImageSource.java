/*
 * Marker type with no members that image loaders take as input.
 */
package app.image2;

public interface ImageSource {

}
