/*
 * Accepts a 13-element sequence with the marker 2752514 at index 7 and renders it through
 * encodeWithChecksum. No leading prefix is checked.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class Ean8Ext13 extends Ean8Variant {

    public Ean8Ext13() {
        type = 9;
        useGroups = true;
    }

    @Override
    public final int[] validateDigits(int[] chars) {
        int[] withSentinel = ArrayHelper.withSentinel(chars, 2752514);
        // A wrong length or marker position returns null.
        return withSentinel.length == 13 && withSentinel[7] == 2752514 ? Arrays.copyOf(withSentinel, 13) : null;
    }

    @Override
    public Anchor[] layoutFromString(int[] chars, int mask) {
        return encodeWithChecksum(AppHelpers.intsToString(chars));
    }
}
