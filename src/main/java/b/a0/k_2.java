package b.a0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The obfuscated name of androidx.room.RoomOpenHelper, built on the wrapped configuration. Its
 * nested {@code a_2} is RoomOpenHelper.Delegate, whose {@code a} (createAllTables) and {@code b}
 * (onValidateSchema) take the wrapped database; {@code b_2} is RoomOpenHelper.ValidationResult.
 */
public class k_2 extends RoomOpenHelper {

    public k_2(c_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {

        public a_2(int version) {
            super(version);
        }

        public abstract void a(b.c0.a.b_2 db);

        public abstract b_2 b(b.c0.a.b_2 db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new b.c0.a.b_2(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(new b.c0.a.b_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {

        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
