/*
 * Holds the icon and the text of a single-line row, set through setters that return this so calls
 * can be chained. A value never set reads as null.
 */
package app.doodle.common.list.singleline;

import com.mikepenz.materialize.holder.ImageHolder;
import com.mikepenz.materialize.holder.StringHolder;

/**
 * Icon and text of a single-line row, set fluently.
 */
public class SingleLineContent implements SingleLineDataBinder {

    private ImageHolder icon;
    private StringHolder text;

    public SingleLineContent icon(ImageHolder icon) {
        this.icon = icon;
        return this;
    }

    public SingleLineContent text(StringHolder text) {
        this.text = text;
        return this;
    }

    @Override
    public ImageHolder getIcon() {
        return icon;
    }

    @Override
    public StringHolder getText() {
        return text;
    }
}
