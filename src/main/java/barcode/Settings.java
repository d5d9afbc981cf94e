package barcode;

/**
 * Opaque flow value of the codeword encoder; it is 0 in every run.
 */
public final class Settings {

    public static int level;

    private Settings() {
    }
}
