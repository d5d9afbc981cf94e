/*
 * Matches a barcode whose format's integer value equals the requested format's value.
 */
package app.barcode2;

import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat2;

import java.util.function.Predicate;

public final
class FormatMatchPredicate implements Predicate<Barcode> {
    public final BarcodeFormat2 formatType;

    public FormatMatchPredicate(BarcodeFormat2 formatType) {
        this.formatType = formatType;
    }

    @Override
    public
    boolean test(Barcode barcode) {
        Integer value = barcode.format.getFormat().getValue();
        Integer value2 = formatType.getValue();
        // equals compares the boxed numbers by value; == would compare references and could fail
        // outside the Integer cache, for example with 256.
        return value.equals(value2);
    }
}
