package app.barcode.compaction;

/**
 * Opaque flow value of the text encoder and its bit writer; it is 0 in every run, so their loops
 * always run to the end.
 */
public final class ControlFlag {

    public static int value;

    private ControlFlag() {
    }
}
