package b.a0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The obfuscated name of androidx.room.EntityDeletionOrUpdateAdapter. Subclasses give the SQL in
 * {@code b} (createQuery) and bind an entity in {@code d} (bind), on the wrapped statement.
 */
public abstract class e_2<T> extends EntityDeletionOrUpdateAdapter<T> {

    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(b.c0.a.f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new b.c0.a.f_2(statement), entity);
    }
}
