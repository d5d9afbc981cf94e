/*
 * Ean13Writer variant that accepts 15 entries and draws its bars with the two-digit encoder
 * encodeTwoGroups.
 */
package app.barcode.checksum;

import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.data.ArrayHelper;

public class Ean15Writer extends Ean13Writer{
    public Ean15Writer() {
        type = 11;
        useGroups = true;
    }

    @Override
    public final int[] normalize12(int[] digits) {
        int[] results;
        digits = ArrayHelper.insertChecksum(digits, 0x2A0001);

        if (digits.length == 15 && digits[ 12 ] == 0x2A0001 ) {
            results = new int[15];
            System.arraycopy(digits, 0, results, 0, 15);
        } else
            results = null;

        return results;
    }

    @Override
    public Anchor[] encodeText(int[] thisValue, int options) {
        String test = AppHelpers.intsToString(thisValue);
        return encodeTwoGroups(test);
    }
}
