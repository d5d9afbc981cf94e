/*
 * Accepts a 17-element sequence with the marker 2752514 at index 11 and renders it through
 * encodeWithChecksum. No leading prefix is checked.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class UpcAExt17 extends UpcAVariant {

    public UpcAExt17() {
        type = 42;
        useGroups = true;
    }

    @Override
    public final int[] validateDigits(int[] chars) {
        int[] withSentinel = ArrayHelper.withSentinel(chars, 2752514);
        // A wrong length or marker position returns null.
        return withSentinel.length == 17 && withSentinel[11] == 2752514 ? Arrays.copyOf(withSentinel, 17) : null;
    }

    @Override
    public Anchor[] layoutFromString(int[] chars, int mask) {
        return encodeWithChecksum(AppHelpers.intsToString(chars));
    }
}
