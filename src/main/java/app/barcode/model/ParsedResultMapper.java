package app.barcode.model;

import app.barcode.format.BarcodeFormat;

import java.util.function.Function;

import j.a.a.b.b_2;

public final class ParsedResultMapper implements Function {
    public final e.g.e.b.a.a_2 source;

    @Override
    public final Object apply(final Object object) {
        final Barcode item;
        BarcodeFormat f = (BarcodeFormat) object;
        // Each mapped format gets its own new Barcode.
        item = new Barcode();
        item.setFormat(f);
        // The display value is trimmed. The raw value below is stored untrimmed.
        item.displayValue = b_2.a(((String) e.g.b.a.f_2.a(source.a.n()).d("")).trim());
        item.rawValue = (String) e.g.b.a.f_2.a(source.a.o()).d("");
        return item;
    }

    public ParsedResultMapper(final e.g.e.b.a.a_2 source) {
        this.source = source;
    }
}
