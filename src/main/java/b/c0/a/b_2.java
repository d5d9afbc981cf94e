package b.c0.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The obfuscated name of androidx.sqlite.db.SupportSQLiteDatabase, which Room hands out itself:
 * this wraps one. {@code o} is execSQL.
 */
public final class b_2 {

    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void o(String sql) {
        database.execSQL(sql);
    }
}
