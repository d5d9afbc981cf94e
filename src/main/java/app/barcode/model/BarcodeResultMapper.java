package app.barcode.model;

import app.barcode.format.BarcodeFormat;

import e.g.f.o;

import java.util.function.Function;

import j.a.a.b.b_2;

public final class BarcodeResultMapper implements Function {
    public final e.g.f.v.a.q barcode;
    public final o rawResult;

    @Override
    public final Object apply(final Object object) {
        BarcodeFormat format = (BarcodeFormat) object;
        Barcode barcode = new Barcode();
        barcode.setFormat(format);
        // rawValue comes from the raw result and displayValue from the parsed barcode, so the two
        // can differ.
        barcode.rawValue = (String) e.g.b.a.f_2.a(rawResult.a).d("");
        // Trimmed before b_2.a, unlike rawValue.
        barcode.displayValue = b_2.a(((String) e.g.b.a.f_2.a(this.barcode.a()).d("")).trim());
        // Logs every mapping, with both source objects and the built barcode.
        l.a.a_2.d.k("result=%s parsedResult=%s barcode=%s", new Object[]{
            this.rawResult,
            this.barcode,
            barcode});
        return barcode;
    }

    public BarcodeResultMapper(final e.g.f.v.a.q barcode,
                               final o rawResult) {
        this.barcode = barcode;
        this.rawResult = rawResult;
    }
}
