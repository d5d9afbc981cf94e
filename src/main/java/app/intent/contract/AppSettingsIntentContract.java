package app.intent.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppSettingsIntentContract extends IntentContract<Void> {
	/**
	 * The input is ignored. The data URI is "package:" followed by this app's own package name.
	 */
	@Override
	public Intent a(Context context, Object ignored) {
		return new Intent(
				android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
				.setData(Uri.parse(e.d.b.a.a_2.j("package:")
						.append(context.getPackageName()).toString()));
	}
}
