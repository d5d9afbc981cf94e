package b.a0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * The obfuscated name of androidx.room.DatabaseConfiguration: wraps one. {@code b} is its
 * context, {@code c} its database name.
 */
public final class c_2 {

    public final DatabaseConfiguration config;

    public final Context b;

    public final String c;

    public c_2(DatabaseConfiguration config) {
        this.config = config;
        this.b = config.context;
        this.c = config.name;
    }
}
