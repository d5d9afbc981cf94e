package app.layout.text;

import app.layout.data.CodewordSource;

import java.io.Serializable;

/**
 * The text to encode as the page renderer hands it on: the message, its supplement (hint), the
 * codes the message was turned into, and the escapes found in it.
 */
public class TextPacket implements Serializable {

    /**
     * Escape kind of one character given by its code ("~~" and "~dNNN"); its value goes into the
     * codes.
     */
    public static final int CHARACTER = 2752768;

    /**
     * Escape kind of the first GS1 application identifier marker ("~ai2", for an AI of 2 digits);
     * "~ai3" to "~ai7" follow it.
     */
    public static final int AI_MARKER = 1704194;

    /**
     * Escape kinds of the Data Matrix reader-programming, 05 and 06 macro flags.
     */
    public static final int READER_PROGRAMMING = 2760704;
    public static final int MACRO_05 = 2760705;
    public static final int MACRO_06 = 2760706;

    /**
     * Opaque flow value; every loop over the text runs to its end only while it is 0.
     */
    public static int flowState;

    public String text = "";
    public String hint = "";
    public int[] codes = new int[0];
    public PacketOptions options = new PacketOptions();
    public CodewordSource sink = new CodewordSource();

    /**
     * Reads the escape that starts with the '~' at {@code pos} of the text ({@code length}
     * characters). It stores the number of values in escape[0] (0 when there is no escape), the
     * kind in escape[1] and the value in escape[2], and returns how many characters after the '~'
     * it took.
     * <ul>
     * <li>"~~": a literal '~';</li>
     * <li>"~dNNN": the character with decimal code NNN;</li>
     * <li>"~ai2" to "~ai7": a GS1 AI of 2 to 7 digits follows;</li>
     * <li>"~eNNNNNN": ECI NNNNNN applies from here on;</li>
     * <li>"~sPPTT": this symbol is number PP of TT in a structured append;</li>
     * <li>"~5", "~6", "~r": the 05 or 06 macro, or reader programming.</li>
     * </ul>
     */
    public int parseTilde(int[] escape, int pos, int length) {
        escape[0] = 0;
        if (pos + 1 >= length) {
            return 0;
        }
        char next = text.charAt(pos + 1);
        switch (next) {
            case '~':
                return put(escape, 2, CHARACTER, '~', 1);
            case 'd': {
                int value = number(pos + 2, 3, length);
                return value < 0 ? 0 : put(escape, 2, CHARACTER, value, 4);
            }
            case 'a':
                if (pos + 3 < length && text.charAt(pos + 2) == 'i') {
                    char digits = text.charAt(pos + 3);
                    if (digits >= '2' && digits <= '7') {
                        return put(escape, 1, AI_MARKER + digits - '2', 0, 3);
                    }
                }
                return 0;
            case 'e': {
                int value = number(pos + 2, 6, length);
                return value < 0 ? 0 : put(escape, 2, CodewordSource.ECI, value, 7);
            }
            case 's': {
                int position = number(pos + 2, 2, length);
                int total = number(pos + 4, 2, length);
                if (position < 1 || total < position) {
                    return 0;
                }
                return put(escape, 2, CodewordSource.SEQUENCE, position << 16 | total, 5);
            }
            case '5':
                return put(escape, 1, MACRO_05, 0, 1);
            case '6':
                return put(escape, 1, MACRO_06, 0, 1);
            case 'r':
                return put(escape, 1, READER_PROGRAMMING, 0, 1);
            default:
                return 0;
        }
    }

    private static int put(int[] escape, int count, int kind, int value, int consumed) {
        escape[0] = count;
        escape[1] = kind;
        escape[2] = value;
        return consumed;
    }

    /**
     * The decimal number of {@code digits} digits at {@code start}, or -1 when the text has no
     * such number there.
     */
    private int number(int start, int digits, int length) {
        if (start + digits > length) {
            return -1;
        }
        int value = 0;
        for (int index = start; index < start + digits; index++) {
            char ch = text.charAt(index);
            if (ch < '0' || ch > '9') {
                return -1;
            }
            value = value * 10 + ch - '0';
        }
        return value;
    }
}
