/*
 * Hides the action button and shows the loading indicator in its place.
 */
package app.barcode.upsert.listener.action;

public class HideWidgetAction extends ViewVisibilityAction {

    @Override
    public boolean isWidgetVisible() {
        return false;
    }
}
