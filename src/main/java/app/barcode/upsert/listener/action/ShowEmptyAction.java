/*
 * Shows the action button again and hides the loading indicator.
 */
package app.barcode.upsert.listener.action;

public class ShowEmptyAction extends ViewVisibilityAction {

    @Override
    public boolean isWidgetVisible() {
        return true;
    }
}
