/*
 * Builds a store details link from the first app item in a list and wraps it, with the item's
 * label, in a ContactUrlResult.
 */
package app.barcode.create.url.controller;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.item.AppItem;

public final class StoreLinkCallable implements Callable<ContactUrlResult> {

    public final List contacts;

    public StoreLinkCallable(List contacts) {
        this.contacts = contacts;
    }

    @Override
    public final ContactUrlResult call() {
        ContactUrlResult result = null;
        // An empty list gives null. With several items, only the first is used.
        if (!contacts.isEmpty()) {
            // Each element read must be an AppItem, or the cast throws ClassCastException.
            AppItem app = (AppItem) contacts.get(0);
            // requireNonNull throws NullPointerException when the first element is null.
            String url = "https://play.google.com/store/apps/details?id="
                + Objects.requireNonNull(app).packageName;
            CharSequence name = ((AppItem) contacts.get(0)).label;
            result = new ContactUrlResult(url, name);
        }
        return result;
    }
}
