package app.layout.text;

import java.io.Serializable;

/**
 * How the text of a {@link TextPacket} is read and what it carries besides the message.
 */
public class PacketOptions implements Serializable {

    /**
     * Tilde mode: '~' starts an escape (see {@link TextPacket#parseTilde}).
     */
    public boolean wrapped = false;

    /**
     * The text is GS1 data: "(AI)" groups or "~ai" escapes, encoded with FNC1.
     */
    public boolean structured = false;

    /**
     * Length of the supplement text that follows the main data (2 or 5 for the EAN/UPC add-ons),
     * 0 when there is none.
     */
    public int hintLength = 0;
}
