/*
 * Holds a Context for intent work and exposes one shared empty Intent constant.
 */
package app.intent.util;

import android.content.Context;
import android.content.Intent;

public class IntentHelper {

	public final Context context;

	public IntentHelper(Context context) {
		this.context = context;
	}

	public static final Intent EMPTY_INTENT = new Intent();
}
