package app.barcode.checksum;

import app.layout.block.Symbol;
import app.data.ArrayHelper;
import app.codec.ArithmeticCoder;
import app.helper.AppHelpers;

public class Ean13Variant extends Ean13Writer {

    public Ean13Variant() {
        this.type = 13;
        this.hasExtraSymbol = true;
    }

    @Override
    public Symbol[] buildSymbols(int[] seq, boolean validChecksum) {
        String barcodeText = AppHelpers.intsToString(appendCheckDigit(seq));
        int arrayLength = 3;
        if (hasExtraSymbol) {
            arrayLength = 4;
            if (AbstractEanWriter.verbose) {
                arrayLength = 3;
            }
        }
        Symbol[] symbols = new Symbol[arrayLength];
        symbols[0] = new Symbol();
        symbols[0].text = barcodeText.substring(1, 7);
        symbols[0].start = guardNormal.length;
        symbols[0].end = symbols[0].start + 6 * 4;
        symbols[0].alignment = 0;
        symbols[0].format = defaultFormat;

        symbols[1] = new Symbol();
        symbols[1].text = barcodeText.substring(7, 13);
        symbols[1].start = guardNormal.length + 6 * 4 + guardCenter.length;
        symbols[1].end = symbols[1].start + 6 * 4;
        symbols[1].alignment = 0;
        symbols[1].format = defaultFormat;

        symbols[2] = new Symbol();
        symbols[2].text = barcodeText.substring(0, 1);
        symbols[2].start = 0;
        symbols[2].end = guardNormal.length;
        symbols[2].span = 7;
        symbols[2].alignment = 2;
        symbols[2].format = defaultFormat;

        if (hasExtraSymbol) {
            symbols[3] = new Symbol();
            symbols[3].text = ArithmeticCoder.newBuilder(ArithmeticCoder.newBuilder(ArithmeticCoder.newBuilder(ArithmeticCoder.newBuilder(ArithmeticCoder.newBuilder(headerText)
                            .append(barcodeText.substring(0, 3)).append("-").toString()).append(barcodeText.substring(3, 4)).append("-").toString())
                            .append(barcodeText.substring(4, 10)).append("-").toString()).append(barcodeText.substring(10, 12)).append("-")
                    .toString()).append(barcodeText.substring(12, 13)).toString();
            symbols[3].span = 2;
            symbols[3].alignment = 0;
            symbols[3].format = 0;
            symbols[3].kind = 1;
        }
        return symbols;
    }

    @Override
    public int[] validateDigits(int[] seq) {
        int[] checkDigits = ArrayHelper.digitsOf(seq);
        if (checkDigits.length != Ean13Variant.expectedLength) {
            return null;
        }
        return checkDigits[0] == '9' && checkDigits[1] == '7' && (checkDigits[2] == '8' || checkDigits[2] == '9') ? checkDigits : null;
    }


    public static final String headerText;
    public static int expectedLength;

    public boolean hasExtraSymbol;


    static {

        // XOR-decode the header text with a repeating 5-value key
        char[] chars = ":\r\u0002m%".toCharArray();
        byte offset = 0;
        int length = chars.length;
        for (int i = offset; length > i; i++) {
            chars[i] = (char) (chars[i] ^ (i % 5 != 0 ? (i % 5 != 1 ? (i % 5 != 2 ? (i % 5 != 3 ? 5 : 35) : 64) : 94) : 115));
        }

        headerText = ArithmeticCoder.charsToString(chars);

        expectedLength = 12;
    }


}
