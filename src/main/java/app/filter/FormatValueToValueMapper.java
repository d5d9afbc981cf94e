package app.filter;

import app.barcode.format2.BarcodeFormat2;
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
        // Every item must wrap a BarcodeFormat2; returns its getValue key, not the enum.
        BarcodeFormat2 value = (BarcodeFormat2) checkable.value;
        return value.getValue();
    }
}
