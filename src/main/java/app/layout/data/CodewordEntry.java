package app.layout.data;

import java.io.Serializable;

/**
 * One escape found in the text: its kind, its value and the position in the codes where it
 * applies.
 */
public class CodewordEntry implements Serializable {

    public int kind;
    public int value;
    public int position;

    /**
     * 0 while no encoder has used the entry.
     */
    public int state = 0;

    public CodewordEntry(int kind, int value, int position) {
        this.kind = kind;
        this.value = value;
        this.position = position;
    }
}
