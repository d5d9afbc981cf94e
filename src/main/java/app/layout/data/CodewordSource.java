package app.layout.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The escapes of a text in the order they were found (ECI numbers, structured-append data, option
 * flags), each tied to the position in the codes where it applies.
 */
public class CodewordSource implements Serializable {

    /**
     * Kind of an ECI entry: the value is the ECI number that applies from the entry's position on.
     */
    public static final int ECI = 2752770;

    /**
     * Kind of the entry that carries the structured-append sequence: the symbol's position in the
     * high 16 bits, the number of symbols in the low 16 bits.
     */
    public static final int SEQUENCE = 2760707;

    /**
     * Kind of the entry that carries the structured-append file id.
     */
    public static final int ID = 2760708;

    public final List<CodewordEntry> entries = new ArrayList<>();

    public void add(int kind, int value, int position) {
        entries.add(new CodewordEntry(kind, value, position));
    }

    /**
     * The ECI entry that applies at the given position, or null.
     */
    public CodewordEntry entryAt(int position) {
        for (CodewordEntry entry : entries) {
            if (entry.kind == ECI && entry.position == position) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The first entry of the given kind, or null.
     */
    public CodewordEntry find(int kind) {
        for (CodewordEntry entry : entries) {
            if (entry.kind == kind) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The structured-append entry, which heads the symbol's data.
     */
    public CodewordEntry headerEntry() {
        return find(SEQUENCE);
    }

    public CodewordEntry getIdEntry() {
        return find(ID);
    }

    public CodewordEntry getSequenceEntry() {
        return find(SEQUENCE);
    }
}
