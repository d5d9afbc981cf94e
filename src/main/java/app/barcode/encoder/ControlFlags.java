package app.barcode.encoder;

/**
 * Opaque flow flag of the DataBar encoders; it is false in every run, so their loops always run to
 * the end.
 */
public final class ControlFlags {

    public static boolean halt;

    private ControlFlags() {
    }
}
