/*
 * Stateless shared function that returns a list item's value as the BarcodeType2 enum itself;
 * ApplyFilterTask stores these directly in filter.formatValues. Other value types throw
 * ClassCastException.
 */
package app.filter;

import app.barcode.content.BarcodeType2;
import c.a.a.item.list.CheckableItem;
import c.a.a.item.list.IconListItem;

import com.google.common.base.Function;

import java.util.Objects;

public final class FormatValueItemExtractor implements Function {

    public static final FormatValueItemExtractor instance = new FormatValueItemExtractor();

    @Override
    public final Object apply(Object obj) {
        CheckableItem checkable = (IconListItem) obj;
        Objects.requireNonNull(checkable);
        BarcodeType2 value = (BarcodeType2) checkable.value;
        return value;
    }
}
