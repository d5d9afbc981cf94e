/*
 * Mutable banner settings with the same specs as Banner plus a style. The specs start as EMPTY,
 * and each instance gets its own DefaultViewState.
 */
package c.a.a.item.defaults;

import app.ui.bind.ImageSpec;
import app.ui.bind.TextSpec;
import app.ui.binding2.DefaultViewState;

public class BannerConfig {

    public ImageSpec image;
    public TextSpec tagLine;
    public TextSpec message;
    public TextSpec actionText;
    public DefaultViewState style;

    public BannerConfig() {
        tagLine = message = actionText = TextSpec.EMPTY;
        style = new DefaultViewState();
        image = ImageSpec.EMPTY;
    }

}
