/*
 * Builds the app's Barcode model from an ML Kit barcode for a chosen format. The display value is
 * trimmed, the raw value is kept untrimmed, and nulls in either become empty strings.
 */
package app.barcode.model;

import app.barcode.format2.BarcodeFormat;

import com.google.common.base.Optional;
import com.google.mlkit.vision.barcode.Barcode;

import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

public final class ParsedResultMapper implements Function {
    public final Barcode source;

    @Override
    public final Object apply(final Object object) {
        // The app's model class is written in full because the ML Kit Barcode import takes the
        // short name.
        final app.barcode.model.Barcode item;
        BarcodeFormat f = (BarcodeFormat) object;
        item = new app.barcode.model.Barcode();
        item.setFormat(f);
        item.displayValue = StringUtils.defaultString(((String) Optional.fromNullable(source.getDisplayValue()).or("")).trim());
        item.rawValue = (String) Optional.fromNullable(source.getRawValue()).or("");
        return item;
    }

    public ParsedResultMapper(final Barcode source) {
        this.source = source;
    }
}
