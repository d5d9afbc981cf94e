/*
 * A Function that tests whether any installed activity matches an intent, asking the
 * PackageManager of the stored context.
 */
package com.appkit.common.core.system.intents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.util.function.Function;

/**
 * True when some installed activity can handle the intent.
 */
public final class IntentResolver implements Function<Intent, Boolean> {

    public final Context context;

    public IntentResolver(Context context) {
        this.context = context;
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public Boolean apply(Intent intent) {
        // A null match gives false; the suppressed lint check warns that the answer depends on the
        // app's package-visibility declarations.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
