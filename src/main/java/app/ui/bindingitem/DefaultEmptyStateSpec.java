/*
 * Empty state that binds a Banner into the empty_state layout as binding variable 7.
 */
package app.ui.bindingitem;

import ab.barcodereader.R;

import android.content.Context;

import c.a.a.item.banner.Banner;
import app.ui.binding2.ResourceBindingItem;

public class DefaultEmptyStateSpec extends EmptyStateSpec<Banner> {

    public DefaultEmptyStateSpec(Context context, Banner data) {
        super(context, new ResourceBindingItem(R.layout.empty_state, 7), data);
    }
}
