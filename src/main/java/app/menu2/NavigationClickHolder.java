/*
 * A mutable slot for a click listener, which can be assigned after its readers exist.
 */
package app.menu2;

import android.view.View;

public class NavigationClickHolder {
    public View.OnClickListener clickListener;
}
