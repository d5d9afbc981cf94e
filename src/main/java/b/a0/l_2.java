package b.a0;

import androidx.room.RoomSQLiteQuery;

/**
 * The obfuscated name of androidx.room.RoomSQLiteQuery, which Room pools: this wraps one.
 * {@code h} acquire, {@code S} bindLong, {@code z} bindNull, {@code q} bindString, {@code j}
 * release.
 */
public final class l_2 {

    public final RoomSQLiteQuery query;

    public l_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static l_2 h(String sql, int argumentCount) {
        return new l_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void S(int index, long value) {
        query.bindLong(index, value);
    }

    public void z(int index) {
        query.bindNull(index);
    }

    public void q(int index, String value) {
        query.bindString(index, value);
    }

    public void j() {
        query.release();
    }
}
