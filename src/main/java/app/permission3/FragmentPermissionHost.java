package app.permission3;

import android.content.Context;

import b.q.b.l_2;

public class FragmentPermissionHost implements PermissionRequester.Host
{
	public final l_2 fragment;
	
	public FragmentPermissionHost(l_2 fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public Context getContext()
	{
		return fragment.D0();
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
