package b.a0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The obfuscated name of androidx.room.SharedSQLiteStatement. Subclasses give the SQL in {@code b}
 * (createQuery); {@code a} acquires the shared statement, wrapped, and release hands it back.
 */
public abstract class n extends SharedSQLiteStatement {

    public n(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public b.c0.a.f_2 a() {
        return new b.c0.a.f_2(acquire());
    }

    public void release(b.c0.a.f_2 statement) {
        release(statement.statement);
    }
}
