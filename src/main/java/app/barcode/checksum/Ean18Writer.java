/*
 * Ean13Writer variant that accepts 18 entries and draws its bars with the five-digit encoder
 * encodeWithChecksum.
 */
package app.barcode.checksum;

import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.data.ArrayHelper;

public class Ean18Writer extends Ean13Writer{
    public Ean18Writer() {
        type = 12;
        useGroups = true;
    }

    @Override
    public final int[] normalize12(int[] digits) {
        int[] results;
        digits = ArrayHelper.insertChecksum(digits, 0x2A0002);

        if (digits.length == 18 && digits[ 12 ] == 0x2A0002 ) {
            results = new int[18];
            System.arraycopy(digits, 0, results, 0, 18);
        } else
            results = null;

        return results;
    }

    @Override
    public Anchor[] encodeText(int[] thisValue, int options) {
        String test = AppHelpers.intsToString(thisValue);
        return encodeWithChecksum(test);
    }
}
