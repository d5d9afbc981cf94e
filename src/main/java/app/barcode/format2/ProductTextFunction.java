/*
 * Maps a string to a new StyleVariantFortyThree whose text field holds it; IsbnValue builds its
 * PageRenderer from the shared INSTANCE.
 */
package app.barcode.format2;

import app.label.BaseStyle;
import app.label.StyleVariantFortyThree;

import com.google.common.base.Function;

public final class ProductTextFunction implements Function<String, BaseStyle> {
    public static final ProductTextFunction INSTANCE = new ProductTextFunction();

    @Override
    public final BaseStyle apply(String text) {
        BaseStyle style = new StyleVariantFortyThree();
        style.text = text;
        return style;
    }
}
