package app.intent.contract;

import android.content.Intent;

/**
 * Subclasses only build the input intent; every result is resultCode and intent, unchanged,
 * wrapped together in one b.a.e.a_2.
 */
public abstract class IntentContract<I> extends b.a.e.g.a_2 {

	@Override
	public Object c(int resultCode, Intent intent) {
		return new b.a.e.a_2(resultCode, intent);
	}
}
