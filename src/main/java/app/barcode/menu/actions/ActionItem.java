/*
 * Menu action contract that supplies an icon resource id and a title resource id.
 */
package app.barcode.menu.actions;

public abstract class ActionItem {
    public abstract int getIconRes();

    public abstract int getTitleRes();
}
