package app.barcode2;

import app.barcode.model.Barcode;
import app.barcode.model.format.BarcodeFormatType;

import java.util.function.Predicate;

public final
class FormatMatchPredicate implements Predicate<Barcode> {
    public final BarcodeFormatType formatType;

    public FormatMatchPredicate(BarcodeFormatType formatType) {
        this.formatType = formatType;
    }

    @Override
    public
    boolean test(Barcode barcode) {
        // Format types match by their string values, so distinct instances with equal values
        // match.
        String value = barcode.format.getFormatType().getValue();
        String value2 = formatType.getValue();
        return value.equals(value2);
    }
}
