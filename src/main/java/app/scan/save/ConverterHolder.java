package app.scan.save;

/**
 * Holds one converter instance.
 */
public class ConverterHolder {
    public final e.b.a.b.d.g.a_2 converter;

    public ConverterHolder(e.b.a.b.d.g.a_2 converter) {
        this.converter = converter;
    }
}
