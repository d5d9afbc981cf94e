package b.a0;

import androidx.room.RoomDatabase;

/**
 * The obfuscated name of androidx.room.RoomDatabase, with the transaction calls that Room's
 * generated DAOs make under their obfuscated names: {@code b} assertNotSuspendingTransaction,
 * {@code c} beginTransaction, {@code n} setTransactionSuccessful, {@code g} endTransaction,
 * {@code d} compileStatement (wrapped).
 */
public abstract class j_2 extends RoomDatabase {

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void g() {
        endTransaction();
    }

    public b.c0.a.f_2 d(String sql) {
        return new b.c0.a.f_2(compileStatement(sql));
    }
}
