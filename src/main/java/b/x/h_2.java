package b.x;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The obfuscated name under which R8 merged androidx.room.util.CursorUtil's statics:
 * {@code e} getColumnIndexOrThrow, {@code d} getColumnIndex.
 */
public final class h_2 {

    private h_2() {
    }

    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int d(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
