/*
 * Holds an icon resource and a click listener for an action on the result screen.
 */
package app.barcode.content;

import android.view.View;

public class ResultAction {

    public final int icon;

    public final View.OnClickListener clickListener;

    public ResultAction(int icon, int title, View.OnClickListener clickListener) {
        this.icon = icon;
        this.clickListener = clickListener;
    }

}
