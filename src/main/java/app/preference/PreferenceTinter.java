package app.preference;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import app.callback.Listener;

public class PreferenceTinter
{
	/**
	 * Depth first: a nested group's children reach the listener before the group itself. The
	 * top-level group is never passed to the listener.
	 */
	public void forEachPreference(PreferenceGroup group, Listener<Preference> listener)
	{
		for (int i = 0; i < group.P(); i++)
		{
			Preference pref = group.O(i);
			if (pref instanceof PreferenceGroup)
				forEachPreference((PreferenceGroup) pref, listener);

			listener.accept(pref);
		}
	}
	
	public static class TintConsumer implements Listener<Preference>
	{
		public final int color;
		
		public TintConsumer(int color)
		{
			this.color = color;
		}

		@Override
		public void accept(Preference preference)
		{
			Drawable drawable1;
			
			// When u is null and t is nonzero, u is loaded from t first so it can be tinted.
			if (preference.u == null)
			{
				if (preference.t != 0)
					preference.u = b.b.d.a.a_2.b(preference.k, preference.t);
			}

			if ((drawable1 = preference.u) != null)
			{
				// mutate() keeps the color filter from reaching other drawables that share the
				// same state.
				Drawable drawable = drawable1.mutate();
				drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			
				Drawable drawable2 = preference.u;
				// Only when mutate returned a different object is it stored back, with t cleared
				// and p() called.
				if (drawable2 != drawable)
				{
					preference.u = drawable;
					preference.t = 0;
					preference.p();
				}
			}
		}
	}
}
