/*
 * Receives the outcome for a permission, either granted or denied.
 */
package app.permission3;

public interface PermissionCallback
{
	void onGranted(Permission permission);
	
	void onDenied(Permission permission);
}
