/*
 * Builds a model Barcode from a ZXing decode for a given format. The raw text comes from the
 * Result and the display text from the ParsedResult, and null texts become empty strings, so
 * neither field ends up null.
 */
package app.barcode.model;

import app.barcode.format2.BarcodeFormat;

import com.google.common.base.Optional;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public final class BarcodeResultMapper implements Function {
    public final ParsedResult barcode;
    public final Result rawResult;

    @Override
    public final Object apply(final Object object) {
        // The input must be a BarcodeFormat; anything else throws ClassCastException.
        BarcodeFormat format = (BarcodeFormat) object;
        Barcode barcode = new Barcode();
        barcode.setFormat(format);
        // A null raw text becomes an empty string; the raw text is kept untrimmed.
        barcode.rawValue = (String) Optional.fromNullable(rawResult.getText()).or("");
        // Trimmed before defaultString, unlike rawValue.
        barcode.displayValue = StringUtils.defaultString(((String) Optional.fromNullable(this.barcode.getDisplayResult()).or("")).trim());
        // Logs the source result, the parsed result and the new barcode at verbose level for
        // tracing.
        Timber.v("result=%s parsedResult=%s barcode=%s", new Object[]{
            this.rawResult,
            this.barcode,
            barcode});
        return barcode;
    }

    public BarcodeResultMapper(final ParsedResult barcode,
                               final Result rawResult) {
        this.barcode = barcode;
        this.rawResult = rawResult;
    }
}
