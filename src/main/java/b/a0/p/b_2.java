package b.a0.p;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import b.a0.l_2;

/**
 * The obfuscated name of androidx.room.util.DBUtil: {@code a} is query.
 */
public final class b_2 {

    private b_2() {
    }

    public static Cursor a(RoomDatabase db, l_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.query, maybeCopy, signal);
    }
}
