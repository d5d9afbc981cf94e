/*
 * Accepts a 10-element sequence with the marker 2752513 at index 7 and renders it through
 * encodeTwoGroups. No leading prefix is checked.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class Ean8Ext10 extends Ean8Variant {

    public Ean8Ext10() {
        type = 8;
        useGroups = true;
    }

    @Override
    public final int[] validateDigits(int[] chars) {
        int[] withSentinel = ArrayHelper.withSentinel(chars, 2752513);
        // A wrong length or marker position returns null.
        return withSentinel.length == 10 && withSentinel[7] == 2752513 ? Arrays.copyOf(withSentinel, 10) : null;
    }

    @Override
    public Anchor[] layoutFromString(int[] chars, int mask) {
        return encodeTwoGroups(AppHelpers.intsToString(chars));
    }
}
