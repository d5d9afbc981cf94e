package app.permission3;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class FragmentPermissionHost implements PermissionRequester.Host
{
	public final Fragment fragment;
	
	public FragmentPermissionHost(Fragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public Context getContext()
	{
		return fragment.requireContext();
	}

	@Override
	public void requestPermissions(String[] names)
	{
		// Throws IllegalStateException when the fragment is not attached, before anything is
		// requested.
		// 2034 must match the code PermissionRequester checks, or the result is ignored.
		fragment.requestPermissions(names, 2034);
	}
}
