package app.barcode.content;

import java.util.function.Function;

public final class FirebaseContactMapper implements Function<e.g.e.b.a.a_2.k_2, MappedRecord> {
    public final e.g.e.b.a.a_2.k_2 source;

    public FirebaseContactMapper(e.g.e.b.a.a_2.k_2 source) {
        this.source = source;
    }

    @Override
    public MappedRecord apply(e.g.e.b.a.a_2.k_2 entry) {
        return new MappedRecord(source.a, source.b, RecordKind.from(source));
    }
}
