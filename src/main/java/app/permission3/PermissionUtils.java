package app.permission3;

/**
 * Static helper holder whose dispatch method takes a callback and a permission.
 */
public final class PermissionUtils
{
	public static void dispatchResult(PermissionCallback callback, Permission permission)
	{
		
	}
}
