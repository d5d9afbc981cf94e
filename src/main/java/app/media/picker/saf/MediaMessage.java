/*
 * Immutable holder for the text of a message passed to SafMediaView.showMessage.
 */
package app.media.picker.saf;

public class MediaMessage {
    public final String text;

    public MediaMessage(String text) {
        this.text = text;
    }
}
