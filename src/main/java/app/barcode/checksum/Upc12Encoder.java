/*
 * Configures the UPC encoder with its own type code and grouping flag. It accepts twelve-entry
 * digit input in decodeSix and encodes messages with encodeWithChecksum after converting the int
 * array to a string.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;

public class Upc12Encoder extends UpcEncoder {

    public Upc12Encoder() {
        type = 45;
        useGroups = true;
    }

    @Override
    public final int[] decodeSix(int[] digits) {
        int sixBars = 0x2A0002;
        int[] chars = ArrayHelper.filterDigitsWithCode(digits, sixBars);
        // Returns a copy of the filtered entries only when there are exactly twelve and the
        // seventh equals the code passed to the filter; otherwise it returns null.
        if (chars.length == 12 && chars[6] == sixBars) {
            int[] setChars = new int[12];
            System.arraycopy(chars, 0, setChars, 0, 12);
            return setChars;
        }
        return null;
    }

    @Override
    public Anchor[] encodeBarcode(int[] msg, int type) {
        return encodeWithChecksum(AppHelpers.intsToString(msg));
    }
}
