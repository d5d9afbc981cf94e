package ab.barcodereader.generator;

/**
 * A new barcode that arrives with its text (shared from another app) needs no typing: it is
 * saved, and so generated, at once.
 */
final class PrefilledTextHandler {

    private PrefilledTextHandler() {
    }

    static void handle(TextBarcodeGeneratorFragment fragment) {
        fragment.save();
    }
}
