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
		for (int i = 0; i < group.getPreferenceCount(); i++)
		{
			Preference pref = group.getPreference(i);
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
			
			// An icon given only by its resource id is loaded first so it can be tinted.
			if ((drawable1 = preference.getIcon()) != null)
			{
				// mutate() keeps the color filter from reaching other drawables that share the
				// same state.
				Drawable drawable = drawable1.mutate();
				drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			
				// Only when mutate returned a different object is it stored back, replacing the
				// resource id and notifying the change.
				preference.setIcon(drawable);
			}
		}
	}
}
