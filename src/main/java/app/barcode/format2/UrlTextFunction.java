/*
 * Maps a string to a new StyleVariantSeven whose text field holds it; GeoValue builds its
 * PageRenderer from the shared INSTANCE.
 */
package app.barcode.format2;

import app.label.BaseStyle;
import app.label.StyleVariantSeven;

import com.google.common.base.Function;

public final class UrlTextFunction implements Function<String, BaseStyle> {
    public static final UrlTextFunction INSTANCE = new UrlTextFunction();

    @Override
    public final BaseStyle apply(String text) {
        BaseStyle style = new StyleVariantSeven();
        style.text = text;
        return style;
    }
}
