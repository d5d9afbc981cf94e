package app.layout.symbols.model;

/**
 * One GS1 element string: its application identifier (kind) and its data (value).
 */
public class Symbol {

    public final String kind;
    public final String value;

    public Symbol(String kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
