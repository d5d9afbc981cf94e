/*
 * Empty request type passed to takePicture; it carries no fields.
 */
package app.media.picker.camera;

public class PictureRequest {
}
