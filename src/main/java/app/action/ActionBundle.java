/*
 * Holds an ImageSource, a TextSource and an Action together in final fields that are set only by
 * the constructor.
 */
package app.action;

import app.ui.image.ImageSource;
import app.ui.text.TextSource;

public class ActionBundle {

    public final ImageSource permissionHandler;
    public final TextSource locationHandler;
    public final Action action;

    public ActionBundle(
            ImageSource permissionHandler, TextSource locationHandler, Action action
    ) {
        this.permissionHandler = permissionHandler;
        this.locationHandler = locationHandler;
        this.action = action;
    }
}
