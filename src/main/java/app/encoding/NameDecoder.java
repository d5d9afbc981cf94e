package app.encoding;

import app.data.ArrayHelper;

/**
 * Code 39 Full ASCII: every character from 0 to 127, those outside the Code 39 set written as a
 * pair of a shift character ($ % / +) and a letter; the text shows the characters as given.
 */
public class NameDecoder extends NameEncoder {

    /**
     * The Code 39 characters of each ASCII character.
     */
    public static final String[] FULL_ASCII = {
            "%U", "$A", "$B", "$C", "$D", "$E", "$F", "$G", "$H", "$I", "$J", "$K", "$L", "$M", "$N", "$O",
            "$P", "$Q", "$R", "$S", "$T", "$U", "$V", "$W", "$X", "$Y", "$Z", "%A", "%B", "%C", "%D", "%E",
            " ", "/A", "/B", "/C", "/D", "/E", "/F", "/G", "/H", "/I", "/J", "/K", "/L", "-", ".", "/O",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "/Z", "%F", "%G", "%H", "%I", "%J",
            "%V", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "%K", "%L", "%M", "%N", "%O",
            "%W", "+A", "+B", "+C", "+D", "+E", "+F", "+G", "+H", "+I", "+J", "+K", "+L", "+M", "+N", "+O",
            "+P", "+Q", "+R", "+S", "+T", "+U", "+V", "+W", "+X", "+Y", "+Z", "%P", "%Q", "%R", "%S", "%T"};

    public NameDecoder() {
        type = 4;
    }

    @Override
    public boolean isValid(int ch) {
        return ch >= 0 && ch < 128;
    }

    @Override
    public int[] toCodewords(ArrayHelper packet) {
        StringBuilder expanded = new StringBuilder();
        for (int code : packet.toArray(true)) {
            expanded.append(FULL_ASCII[code]);
        }
        int[] codes = new int[expanded.length()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = expanded.charAt(i);
        }
        return codes;
    }
}
