/*
 * Stateless shared function that unwraps a list item's value as a BarcodeFormat2; ApplyFilterTask
 * uses it to turn checked format rows back into enums. A row wrapping anything else throws
 * ClassCastException.
 */
package app.filter;

import app.barcode.format2.BarcodeFormat2;
import c.a.a.item.list.CheckableItem;
import c.a.a.item.list.IconListItem;

import com.google.common.base.Function;

import java.util.Objects;

public final class FormatToItemMapper implements Function {

    public static final FormatToItemMapper instance = new FormatToItemMapper();

    @Override
    public final Object apply(Object obj) {
        CheckableItem checkable = (IconListItem) obj;
        Objects.requireNonNull(checkable);
        // Returns the wrapped BarcodeFormat2 itself, as held in filter.formats.
        BarcodeFormat2 value = (BarcodeFormat2) checkable.value;
        return value;
    }
}
