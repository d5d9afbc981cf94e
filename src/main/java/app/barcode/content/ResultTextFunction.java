package app.barcode.content;

import java.util.function.Function;

public final class ResultTextFunction implements Function {

    public static final ResultTextFunction INSTANCE = new ResultTextFunction();

    @Override
    public Object apply(Object object) {
        final e.g.f.v.a.d_2 barcode = (e.g.f.v.a.d_2)object;
        // Supplies the e_4 array, which sets how many phone numbers are read.
        return barcode.e_4;
    }
}
