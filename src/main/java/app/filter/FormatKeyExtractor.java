/*
 * Stateless shared function that unwraps a list item's BarcodeType2 and returns its getValue key
 * rather than the enum. That key is the form saved key lists are compared against in
 * FormatValueItemMapper.
 */
package app.filter;

import app.barcode.content.BarcodeType2;
import c.a.a.item.list.CheckableItem;
import c.a.a.item.list.IconListItem;

import com.google.common.base.Function;

import java.util.Objects;

public final class FormatKeyExtractor implements Function {

    public static final FormatKeyExtractor instance = new FormatKeyExtractor();

    @Override
    public final Object apply(Object obj) {
        CheckableItem checkable = (IconListItem) obj;
        Objects.requireNonNull(checkable);
        BarcodeType2 value = (BarcodeType2) checkable.value;
        return value.getValue();
    }
}
