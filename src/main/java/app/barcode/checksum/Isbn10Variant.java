package app.barcode.checksum;

import app.barcode.BarcodeEncoder;
import app.layout.block.Symbol;
import app.data.ArrayHelper;
import app.codec.ArithmeticCoder;
import app.helper.AppHelpers;

public class Isbn10Variant extends Ean13Writer {

    public Isbn10Variant() {
        this.type = 15;
        this.hasExtraSymbol = true;
    }

    public boolean hasExtraSymbol;

    @Override
    public int[] validateDigits(int[] seq) {
        int[] checkDigits = ArrayHelper.digitsOf(seq);
        if (checkDigits.length == Isbn10Variant.expectedLength) {
            // Prefix the digits with 977
            int[] result = new int[expectedLength + 3];
            result[0] = '9';
            result[1] = '7';
            result[2] = '7';
            System.arraycopy(checkDigits, 0, result, 3, expectedLength);
            return result;
        } else {
            return null;
        }
    }

    public static final String headerText;

    @Override
    public Symbol[] buildSymbols(int[] checkDigits, boolean validChecksum) {
        boolean showGroupDelimiter = AbstractEanWriter.verbose;
        String num = AppHelpers.intsToString(appendCheckDigit(checkDigits));
        int length = hasExtraSymbol ? (showGroupDelimiter ? 3 : 4) : 3;
        Symbol[] symbols = new Symbol[length];
        symbols[0] = new Symbol();
        symbols[0].text = num.substring(1, 7);
        symbols[0].start = AbstractEanWriter.guardNormal.length;
        symbols[0].end = symbols[0].start + 6 * 4;
        symbols[0].alignment = 0;
        symbols[0].format = defaultFormat;
        symbols[1] = new Symbol();
        symbols[1].text = num.substring(7, 13);
        symbols[1].start = AbstractEanWriter.guardNormal.length + 6 * 4 + AbstractEanWriter.guardCenter.length;
        symbols[1].end = symbols[1].start + 6 * 4;
        symbols[1].alignment = 0;
        symbols[1].format = defaultFormat;
        symbols[2] = new Symbol();
        symbols[2].text = num.substring(0, 1);
        symbols[2].start = 0;
        symbols[2].end = AbstractEanWriter.guardNormal.length;
        symbols[2].span = 7;
        symbols[2].alignment = 2;
        symbols[2].format = defaultFormat;
        if (hasExtraSymbol) {
            symbols[3] = new Symbol();
            StringBuilder text = ArithmeticCoder.newBuilder(ArithmeticCoder.newBuilder(ArithmeticCoder.newBuilder(headerText)
                    .append(num.substring(3, 7))
                    .append("-")
                    .toString())
                    .append(num.substring(7, 10))
                    .toString());
            boolean stopEarly = AbstractEanWriter.verbose;
            int sum = 0;
            int factor = 8;
            for (int i = 3; i < 10; i++) {
                sum += (checkDigits[i] - '0') * factor;
                factor--;
                if (stopEarly) {
                    break;
                }
            }

            // Weighted mod-11 check character; 10 is written as 'X'
            char check = (char) ((11 - sum % 11) % 11);
            if (check == 10) {
                check = 'X';
            } else {
                check += '0';
            }

            symbols[3].text = text.append(check).toString();
            symbols[3].span = 2;
            symbols[3].alignment = 0;
            symbols[3].format = 0;
            symbols[3].kind = 1;
        }

        if (BarcodeEncoder.counter != 0) {
            AbstractEanWriter.verbose = !showGroupDelimiter;
        }

        return symbols;
    }
    public static int expectedLength;

    static {

        // XOR-decode the header text with a repeating 5-value key
        char[] chars = "1\"\u0006%M".toCharArray();
        byte offset = 0;
        int length = chars.length;
        for (int i = offset; length > i; i++) {
            chars[i] = (char) (chars[i] ^ (i % 5 != 0 ? (i % 5 != 1 ? (i % 5 != 2 ? (i % 5 != 3 ? 109 : 107) : 85) : 113) : 120));
        }

        headerText = ArithmeticCoder.charsToString(chars);

        expectedLength = 9;
    }


}
