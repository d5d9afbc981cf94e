package app.barcode.content;

import e.g.f.v.a.i0;

import java.util.function.Function;

public final class FirebaseEmailMapper implements Function<i0, MappedRecord> {
    public final i0 source;

    public FirebaseEmailMapper(i0 source) {
        this.source = source;
    }

    @Override
    public MappedRecord apply(i0 item) {
        return new MappedRecord(source.b, source.d, RecordKind.from(source));
    }
}
