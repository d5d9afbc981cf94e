/*
 * Accepts a 15-element sequence with the marker 2752514 at index 9. It prefixes the sequence with
 * 977 and renders the result through encodeWithChecksum.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class Isbn10Ext15 extends Isbn10Variant {

    public Isbn10Ext15() {
        type = 47;
        useGroups = true;
    }

    @Override
    public final int[] validateDigits(int[] chars) {
        int[] withSentinel = ArrayHelper.withSentinel(chars, 2752514);
        // A wrong length or marker position leaves ean13 null, and that null is returned
        // unchanged.
        int[] ean13 = withSentinel.length == 15 && withSentinel[9] == 2752514
                ? Arrays.copyOf(withSentinel, 15)
                : null;
        if (ean13 != null) {
            // The result grows by three elements: 15 inputs become 18, with the original elements
            // starting at index 3 after the 977 prefix.
            int[] result = new int[ean13.length + 3];
            result[0] = '9';
            result[1] = '7';
            result[2] = '7';
            System.arraycopy(ean13, 0, result, 3, ean13.length);
            return result;
        } else {
            return null;
        }
    }

    @Override
    public Anchor[] layoutFromString(int[] chars, int mask) {
        return encodeWithChecksum(AppHelpers.intsToString(chars));
    }
}
