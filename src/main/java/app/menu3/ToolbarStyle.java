package app.menu3;

import b.q.b.l_2;

import e.g.a.d.i0.b_2;

public class ToolbarStyle {
	public static final ToolbarStyle DEFAULT_STYLE = new ToolbarStyle(1);
	public static final ToolbarStyle ALTERNATE_STYLE = new ToolbarStyle(2);

	public final int styleId;

	public ToolbarStyle(int styleId) {
		this.styleId = styleId;
	}

	/**
	 * Every menu built here gets o called with true for both system bar background ids.
	 */
	public final b_2 createMenu(boolean includeAlways) {
		b_2 menu = new b_2(styleId, includeAlways);
		menu.o(android.R.id.statusBarBackground, true);
		menu.o(android.R.id.navigationBarBackground, true);
		return menu;
	}

	/**
	 * Primary gets includeAlways true and overflow false; each call builds fresh objects, so the
	 * two fields never share one.
	 */
	public void applyTo(l_2 fragment) {
		b_2 primary = createMenu(true);
		fragment.u().k = primary;

		b_2 overflow = createMenu(false);
		fragment.u().l = overflow;
	}
}
