package app.ui.tabs;

import android.content.Context;

import b.q.b.b0;
import b.q.b.j0;
import b.q.b.l_2;

/**
 * Pager over the tabs, kept in TabList order.
 */
public class TabPagerAdapter extends j0 {

    public final TabList tabs;
    public final Context context;

    public TabPagerAdapter(TabList tabs, b0 fm, Context context) {
        super(fm);
        this.tabs = tabs;
        this.context = context;
    }

    @Override
    public int c() {
        return tabs.tabs.size();
    }

    @Override
    public CharSequence d(int position) {
        // Position must lie within tabs.tabs, or List.get throws IndexOutOfBoundsException.
        TabEntry entry = tabs.tabs.get(position);
        return entry.title.resolveText(context);
    }

    @Override
    public l_2 g(int position) {
        // Calls the supplier on every request, so each call returns whatever the supplier builds
        // at that moment.
        return tabs.tabs.get(position).fragmentSupplier.get();
    }
}
