/*
 * PermissionRequester host backed by an Activity, which serves as the Context and issues the
 * system permission request.
 */
package app.permission3;

import android.app.Activity;
import android.content.Context;

public class ActivityPermissionHost implements PermissionRequester.Host
{
	public final Activity activity;
	
	public ActivityPermissionHost(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public Context getContext()
	{
		return activity;
	}
	
	@Override
	public void requestPermissions(String[] names)
	{
		// 2034 must match the request code PermissionRequester checks, or the result is ignored.
		androidx.core.app.ActivityCompat.requestPermissions(activity, names, 2034);
	}
}
