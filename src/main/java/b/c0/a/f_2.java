package b.c0.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The obfuscated name of androidx.sqlite.db.SupportSQLiteStatement, which Room hands out itself:
 * this wraps one. {@code S} bindLong, {@code z} bindNull, {@code q} bindString, {@code A}
 * bindDouble, {@code s} executeUpdateDelete.
 */
public final class f_2 {

    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void S(int index, long value) {
        statement.bindLong(index, value);
    }

    public void z(int index) {
        statement.bindNull(index);
    }

    public void q(int index, String value) {
        statement.bindString(index, value);
    }

    public void A(int index, double value) {
        statement.bindDouble(index, value);
    }

    public int s() {
        return statement.executeUpdateDelete();
    }
}
