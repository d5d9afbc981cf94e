package b.c0.a.g;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * The obfuscated name of androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper, whose
 * constructor is not public: the same helper, made by the framework factory from the context,
 * database name and callback.
 */
public final class b_2 extends b.c0.a.c_2 {

    public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory) {
        super(new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(name)
                        .callback(callback)
                        .build()));
    }
}
