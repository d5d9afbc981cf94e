package app.ui.tabs;

import e.g.b.b.j_2;

import java.util.List;

public class TabList {
    public final List<TabEntry> tabs;

    public TabList(List<TabEntry> tabs) {
        // TabPagerAdapter reads this list by position, so its order is the tab order.
        this.tabs = j_2.r(tabs);
    }
}
