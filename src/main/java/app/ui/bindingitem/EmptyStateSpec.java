/*
 * Carries the Context, binder and model that EmptyAwareDataSetter uses to inflate and bind its
 * empty view.
 */
package app.ui.bindingitem;

import android.content.Context;

import app.ui.binding2.BaseBindingItem;

public class EmptyStateSpec<BV> implements EmptyStateMarker {

    public final Context context;
    public final BaseBindingItem<BV> binder;
    public final BV model;

    public EmptyStateSpec(Context context, BaseBindingItem<BV> binder, BV model) {
        this.context = context;
        this.binder = binder;
        this.model = model;
    }
}
