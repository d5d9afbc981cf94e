/*
 * Makes the action button visible and the loading indicator gone.
 */
package app.barcode.upsert.listener.action;

public class ShowWidgetAction extends ViewVisibilityAction {

    @Override
    public boolean isWidgetVisible() {
        return true;
    }
}
