/*
 * Builds Material shared-axis transitions on the axis given by styleId and installs them on a
 * fragment, one as its enter transition and one as its return transition.
 */
package app.menu3;

import b.q.b.l_2;

import com.google.android.material.transition.MaterialSharedAxis;

public class ToolbarStyle {
	public static final ToolbarStyle DEFAULT_STYLE = new ToolbarStyle(1);
	public static final ToolbarStyle ALTERNATE_STYLE = new ToolbarStyle(2);

	public final int styleId;

	/**
	 * styleId is passed unchanged as the MaterialSharedAxis axis argument.
	 */
	public ToolbarStyle(int styleId) {
		this.styleId = styleId;
	}

	/**
	 * Every menu built here gets excludeTarget called with true for both system bar background ids.
	 */
	public final MaterialSharedAxis createMenu(boolean includeAlways) {
		MaterialSharedAxis menu = new MaterialSharedAxis(styleId, includeAlways);
		menu.excludeTarget(android.R.id.statusBarBackground, true);
		menu.excludeTarget(android.R.id.navigationBarBackground, true);
		return menu;
	}

	/**
	 * Enter is built with forward true and return with forward false, so the two play in opposite
	 * directions; each is a fresh instance.
	 */
	public void applyTo(l_2 fragment) {
		MaterialSharedAxis primary = createMenu(true);
		fragment.setEnterTransition(primary);

		MaterialSharedAxis overflow = createMenu(false);
		fragment.setReturnTransition(overflow);
	}
}
