/*
 * Holds three lists, for status, time and sort entries, as a MenuFilter target; the constructor
 * keeps the given lists themselves rather than copies.
 */
package app.calendar.picker.ui;

import java.util.ArrayList;

import app.menu.MenuFilter;

public final class FilterState implements MenuFilter.FilterTarget {

    public final ArrayList statusFilters;
    public final ArrayList timeFilters;
    public final ArrayList sortFilters;

    public FilterState(ArrayList statusFilters, ArrayList timeFilters, ArrayList sortFilters) {
        this.statusFilters = statusFilters;
        this.timeFilters = timeFilters;
        this.sortFilters = sortFilters;
    }
}
