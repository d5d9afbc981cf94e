package b.a0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;

/**
 * The obfuscated name of androidx.room.RoomDatabase, with the transaction calls that Room's
 * generated DAOs make under their obfuscated names: {@code b} assertNotSuspendingTransaction,
 * {@code c} beginTransaction, {@code n} setTransactionSuccessful, {@code g} endTransaction,
 * {@code d} compileStatement (wrapped). The generated database overrides {@code e}
 * (createInvalidationTracker), {@code f} (createOpenHelper, on wrapped types) and {@code h}
 * (getRequiredTypeConverters); the real callbacks call them.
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

    public abstract i_2 e();

    public abstract b.c0.a.c_2 f(c_2 config);

    public Map<Class<?>, List<Class<?>>> h() {
        return super.getRequiredTypeConverters();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(new c_2(config)).helper;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }
}
