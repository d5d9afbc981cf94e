package b.a0.p;

import androidx.room.util.StringUtil;

/**
 * The obfuscated name of androidx.room.util.StringUtil: {@code a} is appendPlaceholders.
 */
public final class c_2 {

    private c_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
