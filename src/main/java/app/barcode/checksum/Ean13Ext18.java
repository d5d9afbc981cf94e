/*
 * Accepts an 18-element sequence that starts with 978 or 979 and has the marker 2752514 at index
 * 12. It renders that sequence through encodeWithChecksum instead of the two-group encoder.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class Ean13Ext18 extends Ean13Variant {

    public Ean13Ext18() {
        type = 14;
        useGroups = true;
    }

    @Override
    public final int[] validateDigits(int[] chars) {
        int[] withSentinel = ArrayHelper.withSentinel(chars, 2752514);
        int length = withSentinel.length;
        // Any other length, prefix or marker position yields null. On success an 18-element copy
        // is returned.
        return length == 18 && withSentinel[12] == 2752514 && withSentinel[0] == '9' && withSentinel[1] == '7' && (withSentinel[2] == '8' || withSentinel[2] == '9')
                ? Arrays.copyOf(withSentinel, 18)
                : null;
    }

    @Override
    public Anchor[] layoutFromString(int[] chars, int mask) {
        return encodeWithChecksum(AppHelpers.intsToString(chars));
    }
}
