package b.c0.a;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The obfuscated name of androidx.sqlite.db.SupportSQLiteOpenHelper: wraps one.
 */
public class c_2 {

    public final SupportSQLiteOpenHelper helper;

    public c_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }
}
