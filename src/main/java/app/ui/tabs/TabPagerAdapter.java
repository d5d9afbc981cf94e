package app.ui.tabs;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import b.q.b.l_2;

/**
 * Serves pages and titles from a TabList, indexed by position, resolving titles with the stored
 * context.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public final TabList tabs;
    public final Context context;

    public TabPagerAdapter(TabList tabs, FragmentManager fm, Context context) {
        super(fm);
        this.tabs = tabs;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tabs.tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        TabEntry entry = tabs.tabs.get(position);
        // The title is resolved again on every call, so it follows the current resources.
        return entry.title.resolveText(context);
    }

    @Override
    public l_2 getItem(int position) {
        // Each call asks the supplier for a new fragment. FragmentPagerAdapter calls getItem only
        // when its FragmentManager holds no fragment for that position.
        return tabs.tabs.get(position).fragmentSupplier.get();
    }
}
