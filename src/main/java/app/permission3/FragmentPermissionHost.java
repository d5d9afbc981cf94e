package app.permission3;

import android.content.Context;

import b.q.b.b0;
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
		// Throws IllegalStateException when fragment.E is null, before anything is queued or
		// requested.
		if (fragment.E == null)
			throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");

		b0 fm = fragment.H();
		if (fm.y != null) {
			// 2034 must match the code PermissionRequester checks, or the result is ignored.
			fm.z.addLast(new b0.k_2(fragment.q_2, 2034));
			fm.y.a(names, null);
		} else {
			fm.q.getClass();
		}
	}
}
