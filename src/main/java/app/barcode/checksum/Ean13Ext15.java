/*
 * Accepts a 15-element sequence that starts with 978 or 979 and has the marker 2752513 at index
 * 12. It renders that sequence through encodeTwoGroups, after the digits are joined into a string.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class Ean13Ext15 extends Ean13Variant {

    public Ean13Ext15() {
        type = 46;
        useGroups = true;
    }

    @Override
    public final int[] validateDigits(int[] chars) {
        int[] withSentinel = ArrayHelper.withSentinel(chars, 2752513);
        int length = withSentinel.length;
        // Any other length, prefix or marker position yields null. On success a 15-element copy is
        // returned.
        return length == 15 && withSentinel[12] == 2752513 && withSentinel[0] == '9' && withSentinel[1] == '7' && (withSentinel[2] == '8' || withSentinel[2] == '9')
                ? Arrays.copyOf(withSentinel, 15)
                : null;
    }

    @Override
    public Anchor[] layoutFromString(int[] chars, int mask) {
        return encodeTwoGroups(AppHelpers.intsToString(chars));
    }
}
