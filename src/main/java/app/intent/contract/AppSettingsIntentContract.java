/*
 * Builds an intent that opens the system's details settings screen for the calling app, addressed
 * by a package: URI made from the context's package name.
 */
package app.intent.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppSettingsIntentContract extends IntentContract<Void> {
	@Override
	public Intent createIntent(Context context, Object ignored) {
		return new Intent(
				android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
				.setData(Uri.parse(new StringBuilder("package:")
						.append(context.getPackageName()).toString()));
	}
}
