package app.barcode.compaction;

/**
 * The 45 characters of the QR Code alphanumeric mode and their values: digits 0-9, capital
 * letters 10-35, then space $ % * + - . / : as 36-44.
 */
public final class AlphanumericTable {

    public static final String CHARACTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    private AlphanumericTable() {
    }

    public static boolean isAlphanumeric(int code) {
        return code >= 0 && code < 128 && CHARACTERS.indexOf(code) >= 0;
    }

    /**
     * The value of the character, or -1 when the mode has no such character.
     */
    public static int codeOf(char character) {
        return CHARACTERS.indexOf(character);
    }
}
