/*
 * Accepts a 14-element sequence with the marker 2752513 at index 11 and renders it through
 * encodeTwoGroups. No leading prefix is checked.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class UpcAExt14 extends UpcAVariant {

    public UpcAExt14() {
        type = 41;
        useGroups = true;
    }

    @Override
    public final int[] validateDigits(int[] chars) {
        int[] withSentinel = ArrayHelper.withSentinel(chars, 2752513);
        // A wrong length or marker position returns null.
        return withSentinel.length == 14 && withSentinel[11] == 2752513 ? Arrays.copyOf(withSentinel, 14) : null;
    }

    @Override
    public Anchor[] layoutFromString(int[] chars, int mask) {
        return encodeTwoGroups(AppHelpers.intsToString(chars));
    }
}
