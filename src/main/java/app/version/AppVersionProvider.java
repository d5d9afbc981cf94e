/*
 * Reads the running app's version name from PackageManager for the VersionProvider interface,
 * using the Context supplied at construction.
 */
package app.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import support.core.content.ResourceHelpers;

public class AppVersionProvider implements VersionProvider {
	
	public final Context context;
	
	public AppVersionProvider(Context context) {
		this.context = context;
	}
	
	@Override
	public String getVersionName() {
		final String packageName = context.getPackageName();
		PackageInfo pInfo;
		try {
			// Flags 0 request only the basic package info, and the lookup is repeated on every
			// call. A NameNotFoundException is rethrown as an unchecked RuntimeException that
			// names the package, so callers need no checked handling.
			pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(ResourceHelpers.concat("package=", packageName, " not found"), e);
		}
		final String versionName = pInfo.versionName;
		return versionName;
	}
}
