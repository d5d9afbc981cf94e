/*
 * Describes a runtime permission that can report its names, check whether it is granted, and turn
 * system grant results into callback calls.
 */
package app.permission3;

import android.Manifest;
import android.content.Context;

public interface Permission
{
	Permission CALL_PHONE = new SinglePermission(Manifest.permission.CALL_PHONE);
	Permission READ_CONTACTS = new SinglePermission(Manifest.permission.READ_CONTACTS);
	/**
	 * Built from two names, so the factory returns a PermissionGroup of two SinglePermissions
	 * rather than a single one.
	 */
	Permission STORAGE = PermissionFactory.create(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	Permission WRITE_EXTERNAL_STORAGE = new SinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	
	String[] getNames();
	
	boolean isGranted(Context context);
	
	void request(PermissionCallback callback);
	
	/**
	 * Entries of grantResults are read by position, matching the order of the names that were
	 * requested.
	 */
	void onRequestResult(int[] grantResults, PermissionCallback callback);
}
