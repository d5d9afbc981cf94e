package app.filter;

import app.barcode.format.BarcodeFormat;
import c.a.a.item.list.CheckableItem;
import c.a.a.item.list.IconListItem;

import com.google.common.base.Function;

import java.util.Objects;

public final class FormatValueToValueMapper implements Function {

    public static final FormatValueToValueMapper instance = new FormatValueToValueMapper();

    @Override
    public final Object apply(Object obj) {
        CheckableItem checkable = (IconListItem) obj;
        Objects.requireNonNull(checkable);
        // Every item must wrap a BarcodeFormat; returns its getValue key, not the enum.
        BarcodeFormat value = (BarcodeFormat) checkable.value;
        return value.getValue();
    }
}
