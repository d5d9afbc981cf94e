/*
 * Runs a permission request through a Host and sends the outcome to a PermissionCallback. request
 * stores the callback, which the later onRequestPermissionsResult call reads, so request must come
 * first; each new request replaces the stored callback.
 */
package app.permission3;

import android.content.Context;

@Deprecated
public class PermissionRequester
{
	public final Host host;
	public PermissionCallback callback;

	public PermissionRequester(Host host)
	{
		this.host = host;
	}

	public void request(Permission permission, PermissionCallback callback)
	{
		this.callback = callback;
		// An already granted permission is handled without asking the system; a SinglePermission
		// then reports onGranted at once.
		if (permission.isGranted(host.getContext()))
			permission.request(callback);
		else
			host.requestPermissions(permission.getNames());
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// 2034 is the request code used by the hosts
		if (callback == null || requestCode != 2034 || grantResults.length <= 0)
			return;

		// The permission is rebuilt from the names the system returned, so several names become a
		// group whose members line up with grantResults.
		Permission permission = PermissionFactory.create(permissions);
		permission.onRequestResult(grantResults, callback);
	}

	public interface Host
	{
		Context getContext();

		void requestPermissions(String[] names);
	}
}
