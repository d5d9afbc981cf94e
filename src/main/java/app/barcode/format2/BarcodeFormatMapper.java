/*
 * Holds the default factories that BarcodeValue delegates to, plus two ways to get BarcodeFormat
 * instances from the format constants. Both ways go through FormatFromOrdinalFunction, which makes
 * a new instance holding an empty TextBarcode, so callers get fresh objects each time.
 */
package app.barcode.format2;

import app.barcode.generate.BarcodeEncoder;
import app.barcode.generate.ZxingBarcodeEncoder;
import app.barcode.input.InputTypeConfigurator;
import app.barcode.input.TextInputConfigurator;
import app.barcode.validation.InputValidator;
import app.barcode.validation.RequiredValidator;
import app.task.lookup.EnumLookup;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import android.content.Context;
import android.text.InputType;

import androidx.fragment.app.Fragment;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;

/** Default behaviour shared by the barcode formats. */
public final class BarcodeFormatMapper {

    public static BarcodeEncoder createPresenter(BarcodeFormat barcodeFormat) {
        return new ZxingBarcodeEncoder(barcodeFormat.getZxingFormat());
    }

    /**
     * The format argument is not read, so every caller gets the same text-entry fragment type.
     */
    public static Fragment createFragment(BarcodeFormat barcodeFormat) {
        return new UpsertTextBarcodeFragment();
    }

    public static InputValidator createEditor(BarcodeFormat barcodeFormat, Context context) {
        return new RequiredValidator(context);
    }

    /**
     * Plain text keyboard with no length limit; subclasses such as CalendarValue override this
     * with their own rule.
     */
    public static TextInputConfigurator createRule(BarcodeFormat barcodeFormat) {
        return new InputTypeConfigurator(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Maps each non-UNKNOWN constant to a new instance and drops empty results; every such
     * constant has a case in the switch, so the list holds thirteen formats.
     */
    public static List<BarcodeFormat> creatableFormats() {
        return BarcodeFormat2.getCreatable().stream()
                .map(FormatFromOrdinalFunction.INSTANCE)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    /**
     * Looks the number up among the constants through EnumLookup and, if a constant is found,
     * builds its instance. UNKNOWN maps to an empty Optional, so the result is null for it, just
     * as when nothing matches.
     */
    public static BarcodeFormat fromValue(int format) {
        BarcodeFormat2[] format2s = BarcodeFormat2.values();
        return EnumLookup.findByValue(format2s, format)
                .flatMap(FormatFromOrdinalFunction.INSTANCE)
                .orElse(null);
    }
}
