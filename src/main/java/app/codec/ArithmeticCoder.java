package app.codec;

/**
 * Small static helpers of the encoders: the String and StringBuilder forms of the chars they are
 * handed, and the index and packing arithmetic of the encodings.
 */
public final class ArithmeticCoder {

    private ArithmeticCoder() {
    }

    public static String decode(char[] chars) {
        return String.valueOf(chars);
    }

    public static String intern(char[] chars) {
        return String.valueOf(chars).intern();
    }

    public static String unpack(char[] chars) {
        return String.valueOf(chars);
    }

    public static String charsToString(char[] chars) {
        return String.valueOf(chars);
    }

    public static String fromChars(char[] chars) {
        return String.valueOf(chars);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    /**
     * Index of item {@code column} of row {@code row} in rows of {@code width} items that start at
     * {@code offset}: row * width + column + offset.
     */
    public static int linearIndex(int row, int width, int column, int offset) {
        return row * width + column + offset;
    }

    /**
     * value * factor + addend + extra, as used to pack values into one number.
     */
    public static int multiplyAdd(int value, int factor, int addend, int extra) {
        return value * factor + addend + extra;
    }
}
