package app.ui.tabs;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Keeps an immutable copy, so later edits to the given list don't show. Null entries are rejected.
 */
public class TabList {
    public final List<TabEntry> tabs;

    public TabList(List<TabEntry> tabs) {
        this.tabs = ImmutableList.copyOf(tabs);
    }
}
