package barcode.pdf417;

/**
 * Opaque flow flag of the PDF417 encoder; it is false in every run, so its loops always run to the
 * end.
 */
public final class Pdf417State {

    public static boolean flipped;

    private Pdf417State() {
    }
}
