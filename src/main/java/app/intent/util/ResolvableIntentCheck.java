/*
 * Reports whether any activity can handle an intent by asking the context's package manager to
 * resolve it; null means none.
 */
package app.intent.util;

import android.content.Context;
import android.content.Intent;

import java.util.function.Function;

public final class ResolvableIntentCheck implements Function<Intent, Boolean> {

	public final Context context;

	public ResolvableIntentCheck(Context context) {
		this.context = context;
	}

	@Override
	public final Boolean apply(Intent intent) {
		return intent.resolveActivity(context.getPackageManager()) != null;
	}
}
