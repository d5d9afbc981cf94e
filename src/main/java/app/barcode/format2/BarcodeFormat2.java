/*
 * Lists the format constants. Each constant has an integer value exposed through ValueHolder, a
 * dimension, and a string resource for its label. allExceptUnknown filters out UNKNOWN through
 * KnownFormatPredicate, and the creatable and filterable lists are both that same list.
 * toSingleLineListItem wraps a constant in a list item labelled by its resource.
 */
package app.barcode.format2;

import ab.barcodereader.R;

import c.a.a.item.list.IconListItem;
import app.task.lookup.ValueHolder;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

public enum BarcodeFormat2 implements ValueHolder<Integer> {
    AZTEC(0, Dimension.TWO_D, R.string.aztec),
    CODABAR(1, Dimension.ONE_D, R.string.codabar),
    CODE_128(2, Dimension.ONE_D, R.string.code_128),
    CODE_39(3, Dimension.ONE_D, R.string.code_39),
    CODE_93(4, Dimension.ONE_D, R.string.code_93),
    DATA_MATRIX(5, Dimension.TWO_D, R.string.data_matrix),
    EAN_13(6, Dimension.ONE_D, R.string.ean_13),
    EAN_8(7, Dimension.ONE_D, R.string.ean_8),
    ITF(8, Dimension.ONE_D, R.string.itf),
    PDF_417(9, Dimension.TWO_D, R.string.pdf_417),
    QR_CODE(10, Dimension.TWO_D, R.string.qr_code),
    UPC_A(11, Dimension.ONE_D, R.string.upc_a),
    UPC_E(12, Dimension.ONE_D, R.string.upc_e),
    UNKNOWN(13, Dimension.UNKNOWN, R.string.unknown);

    /**
     * Integer code returned by getValue; here the codes run from 0 to 13 in declaration order,
     * matching each ordinal.
     */
    private final int value;
    private final Dimension dimension;
    // string resource of the display name
    private final int label;

    BarcodeFormat2(int value, Dimension dimension, int label) {
        this.value = value;
        this.dimension = dimension;
        this.label = label;
    }

    /**
     * Returns a new list in declaration order with only UNKNOWN removed, so it has thirteen
     * entries, with AZTEC first and UPC_E last.
     */
    public static List<BarcodeFormat2> allExceptUnknown() {
        return Arrays.stream(values())
                .filter(KnownFormatPredicate.INSTANCE)
                .collect(Collectors.toList());
    }

    public static List<BarcodeFormat2> getCreatable() {
        return allExceptUnknown();
    }

    public static List<BarcodeFormat2> getFilterable() {
        return allExceptUnknown();
    }

    public static boolean isKnown(BarcodeFormat2 format) {
        return format != UNKNOWN;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public int getLabel() {
        return label;
    }

    /**
     * Builds a fresh item on each call, with the label resource id as its tag line and this
     * constant stored as the item's value.
     */
    public IconListItem toSingleLineListItem() {
        IconListItem listItem = new IconListItem();
        listItem.withTagLine(label);
        listItem.value = this;
        return listItem;
    }
}
