/*
 * Maps a string to a new StyleVariantTen whose text field holds it; SmsValue builds its
 * PageRenderer from the shared INSTANCE.
 */
package app.barcode.format2;

import app.label.BaseStyle;
import app.label.StyleVariantTen;

import com.google.common.base.Function;

public final class TextValueFunction implements Function<String, BaseStyle> {
    public static final TextValueFunction INSTANCE = new TextValueFunction();

    @Override
    public final BaseStyle apply(String text) {
        BaseStyle style = new StyleVariantTen();
        style.text = text;
        return style;
    }
}
