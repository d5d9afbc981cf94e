/*
 * Maps each barcode format to a single-bit integer code and back.
 */
package app.barcode.result.actions;

public enum BarcodeFormat {
    /**
     * Every code is a distinct power of two.
     */
    CODE_128(0x0001),
    CODE_39(0x0002),
    CODE_93(0x0004),
    CODABAR(0x0008),
    DATA_MATRIX(0x0010),
    EAN_13(0x0020),
    EAN_8(0x0040),
    ITF(0x0080),
    QR_CODE(0x0100),
    UPC_A(0x0200),
    UPC_E(0x0400),
    PDF_417(0x0800),
    AZTEC(0x1000);

    private final int value;

    BarcodeFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan that needs an exact match: a combined code such as 0x0101 matches no constant
     * and throws IllegalStateException.
     */
    public static BarcodeFormat fromValue(int value) {
        BarcodeFormat[] values = values();
        for (BarcodeFormat barcodeFormat : values) {
            if (barcodeFormat.getValue() == value) {
                return barcodeFormat;
            }
        }
        throw new IllegalStateException("Unknown barcode format=" + value);
    }
}
