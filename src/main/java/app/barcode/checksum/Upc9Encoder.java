/*
 * Configures the UPC encoder with its own type code and grouping flag. It accepts nine-entry digit
 * input in decodeSix and encodes messages with encodeTwoGroups after converting the int array to a
 * string.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.data.ArrayHelper;
import app.helper.AppHelpers;

public class Upc9Encoder extends UpcEncoder {

    public Upc9Encoder() {
        type = 44;
        useGroups = true;
    }

    @Override
    public final int[] decodeSix(int[] digits) {
        int guardPart = 0x2A0001;
        int[] chars = ArrayHelper.filterDigitsWithCode(digits, guardPart);
        // Returns a copy of the filtered entries only when there are exactly nine and the seventh
        // equals the code passed to the filter; otherwise it returns null.
        if (chars.length == 9 && chars[6] == guardPart) {
            int[] setChars = new int[9];
            System.arraycopy(chars, 0, setChars, 0, 9);
            return setChars;
        }
        return null;
    }

    @Override
    public Anchor[] encodeBarcode(int[] msg, int type) {
        return encodeTwoGroups(AppHelpers.intsToString(msg));
    }
}
