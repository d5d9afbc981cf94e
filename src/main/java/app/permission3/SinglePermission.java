/*
 * Wraps one Android permission name, checks it with ContextCompat, and reports results to a
 * callback.
 */
package app.permission3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class SinglePermission implements Permission
{
	public final String permission;

	public SinglePermission(String permission)
	{
		this.permission = permission;
	}

	@Override
	public String[] getNames()
	{
		return new String[] {permission};
	}

	@Override
	public boolean isGranted(Context context)
	{
		// Granted only when checkSelfPermission equals PERMISSION_GRANTED; any other value counts
		// as not granted.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void request(PermissionCallback callback)
	{
		// Reports granted straight away, since PermissionRequester calls this only after isGranted
		// returned true.
		callback.onGranted(this);
	}

	@Override
	public void onRequestResult(int[] grantResults, PermissionCallback callback)
	{
		// Only the first entry is read; an empty array would throw, which PermissionRequester
		// prevents by skipping empty results.
		if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
			callback.onGranted(this);
		else
			callback.onDenied(this);
	}
}
