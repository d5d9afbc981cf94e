package app.permission3;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Treats a list of permissions as one permission. Names are the members' names flattened in list
 * order, it counts as granted only when every member is, and grant results are matched to members
 * by index.
 */
public class PermissionGroup implements Permission
{
	public final List<Permission> permissions;
	
	public PermissionGroup(List<Permission> permissions)
	{
		this.permissions = permissions;
	}

	@Override
	public String[] getNames()
	{
		// Each member contributes its own name list, which concat then flattens into a single
		// sequence.
		FluentIterable names = FluentIterable.from(permissions).transform(PermissionNamesFunction.INSTANCE);
		Iterable iterable = Iterables.concat(names);
		// The flattened names are copied into a String array in member order.
		return (String[]) e.g.a.d.b.b_2.j(iterable).toArray(new String[0]);
	}

	@Override
	public boolean isGranted(Context context)
	{
		boolean granted = true;

		// toList copies the members into an ImmutableList, which rejects null elements.
		for (Permission permission : FluentIterable.from(permissions).toList()) {
			// Stops at the first member not granted; an empty list leaves granted true.
			if (!permission.isGranted(context)) {
				granted = false;
				break;
			}
		}

		return granted;
	}

	@Override
	public void request(PermissionCallback callback)
	{
		Objects.requireNonNull(callback);
	}

	public static final int DEFAULT_CODE = 0;
	@Override
	public void onRequestResult(int[] grantResults, PermissionCallback callback)
	{
		ArrayList<Permission> denied = new ArrayList<>();
		ArrayList<Permission> granted = new ArrayList<>();
		
		// grantResults[i] belongs to permissions.get(i), so a longer result array throws
		// IndexOutOfBoundsException; for example {PERMISSION_GRANTED, PERMISSION_DENIED} puts the
		// first member in granted and the second in denied.
		for (int i = 0; i < grantResults.length; i++)
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				granted.add(permissions.get(i));
			else
				denied.add(permissions.get(i));
		
		// The outcome is split into all denied, all granted or mixed, and each of these paths
		// requires a non-null callback.
		if (granted.isEmpty())
		{
			if (!denied.isEmpty()) {
				Objects.requireNonNull(callback);
			}
		}
		else
		{
			if (denied.isEmpty()) {
				Objects.requireNonNull(callback);
			}
			else {
				Objects.requireNonNull(callback);
			}
		}
	}
}
