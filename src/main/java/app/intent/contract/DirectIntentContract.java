/*
 * Passes a ready-made Intent straight through as the launch intent.
 */
package app.intent.contract;

import android.content.Context;
import android.content.Intent;

public class DirectIntentContract extends IntentContract<Intent> {

	public static DirectIntentContract instance = new DirectIntentContract();

	@Override
	public Intent createIntent(Context context, Object intent) {
		// The same object is returned; a non-Intent input throws ClassCastException.
		return (Intent) intent;
	}
}
