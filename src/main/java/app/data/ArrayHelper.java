package app.data;

import app.layout.text.TextPacket;

import java.util.Arrays;

/**
 * The packet an encoder works on. After the encoder has checked the codes, they are split into the
 * main data (head) and the supplement after the separator (tail); the encoders read either part
 * through the views below. The static helpers filter code arrays: escape markers (values from
 * {@link #MARKER_BASE} on) are dropped, plain character codes are kept.
 */
public class ArrayHelper extends TextPacket {

    /**
     * Codes from this value on are escape markers, not characters.
     */
    public static final int MARKER_BASE = 1703936;

    /**
     * Opaque flow value; it is 0 in every run.
     */
    public static int flag;

    /**
     * The main data, as checked by the encoder.
     */
    public int[] head;

    /**
     * The supplement after the separator, or null when there is none.
     */
    public int[] tail;

    /**
     * The main data (true) or the supplement (false); the views below are all this one.
     */
    public int[] getSegments(boolean main) {
        int[] part = main ? head : tail;
        return part == null ? new int[0] : part;
    }

    public int[] codes(boolean main) {
        return getSegments(main);
    }

    public int[] toArray(boolean main) {
        return getSegments(main);
    }

    public int[] toBitArray(boolean main) {
        return getSegments(main);
    }

    public int[] toBits(boolean main) {
        return getSegments(main);
    }

    public int[] getCodes(boolean main) {
        return getSegments(main);
    }

    public int[] getData(boolean main) {
        return getSegments(main);
    }

    public int[] toCodes(boolean main) {
        return getSegments(main);
    }

    public int[] getBits(boolean main) {
        return getSegments(main);
    }

    /**
     * The character codes of the input, in order, without escape markers.
     */
    public static int[] sanitize(int[] codes) {
        return keep(codes, -1);
    }

    public static int[] normalize(int[] codes) {
        return keep(codes, -1);
    }

    public static int[] normalizeInput(int[] codes) {
        return keep(codes, -1);
    }

    public static int[] copyInts(int[] codes) {
        return keep(codes, -1);
    }

    public static int[] toDigits(int[] codes) {
        return keep(codes, -1);
    }

    public static int[] digitsOf(int[] codes) {
        return keep(codes, -1);
    }

    public static int[] filterDigits(int[] codes) {
        return keep(codes, -1);
    }

    /**
     * The character codes of the input and the given separator marker, in order, without other
     * escape markers.
     */
    public static int[] withSentinel(int[] codes, int separator) {
        return keep(codes, separator);
    }

    public static int[] insertChecksum(int[] codes, int separator) {
        return keep(codes, separator);
    }

    public static int[] filterDigitsWithCode(int[] codes, int separator) {
        return keep(codes, separator);
    }

    private static int[] keep(int[] codes, int separator) {
        int[] kept = new int[codes.length];
        int count = 0;
        for (int code : codes) {
            if (code < MARKER_BASE || code == separator) {
                kept[count++] = code;
            }
        }
        return Arrays.copyOf(kept, count);
    }
}
