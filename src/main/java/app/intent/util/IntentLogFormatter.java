/*
 * Renders an Intent as one log string by feeding its type, action, data, data authority, extras
 * and flags, by name, into the formatter that b_2.c1 returns for it.
 */
package app.intent.util;

import android.content.Intent;

import e.g.b.a.e_2;

import e.g.a.d.b.b_2;

import java.util.Optional;
import java.util.function.Function;

public final class IntentLogFormatter implements Function<Intent, String> {

	public static final IntentLogFormatter INSTANCE = new IntentLogFormatter();

	@Override
	public final String apply(Intent intent) {
		final e_2 fmt = b_2.c1(intent);

		fmt.e("type", intent.getType());
		fmt.e("action", intent.getAction());
		fmt.e("data", intent.getData());
		// A null data Uri gives a null authority without calling AuthorityExtractor.
		fmt.e("dataAuthority", Optional.ofNullable(intent.getData())
				.flatMap(AuthorityExtractor.INSTANCE).orElse(null));
		fmt.e("extras", intent.getExtras());
		fmt.b("flags", intent.getFlags());
		fmt.d = true;

		return fmt.toString();
	}
}
