/*
 * Handles the picker toolbar's filter menu: each known entry changes the view model's EventFilter
 * and then reloads events for the fragment's calendar. Time and status entries set one field and
 * call update before reloading, sort entries set only the sort order, and reset restores all three
 * fields and checks the matching default entries. Returns true for the handled ids and false for
 * any other item.
 */
package app.calendar.picker.ui;

import ab.barcodereader.R;
import ab.barcodereader.calendar.event.picker.presentation.PickEventFragment;
import ab.barcodereader.calendar.event.picker.presentation.PickEventViewModel;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.calendar.filter.EventFilter;
import app.calendar.filter.SortOrder;
import app.calendar.filter.StatusFilter;
import app.calendar.filter.TimeFilter;

import app.calendar.picker.intent.CalendarArgs;

public final class FilterMenuListener
        implements Toolbar.OnMenuItemClickListener {

    public final PickEventFragment fragment;

    public FilterMenuListener(PickEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The menu is read from the toolbar binding so reset can check entries other than the
        // clicked one.
        Menu menu = fragment.binding.toolbar.getMenu();
        PickEventViewModel viewModel = fragment.viewModel;
        CalendarArgs args = fragment.calendarItem;
        int itemId = item.getItemId();
        boolean handled = true;
        // The clicked item is checked even when it is not one of the filter entries
        item.setChecked(true);
        if (itemId == R.id.reset_to_defaults) {
            // Reset checks newest first, all status and all time itself, since only the clicked
            // item was checked above; the filter then gets TIME_DESC, ALL and ALL to match those
            // entries.
            menu.findItem(R.id.newest_first).setChecked(true);
            menu.findItem(R.id.all_status).setChecked(true);
            menu.findItem(R.id.all_time).setChecked(true);
            EventFilter filter = viewModel.store;
            filter.sortOrder = SortOrder.TIME_DESC;
            filter.timeFilter = TimeFilter.ALL;
            filter.statusFilter = StatusFilter.ALL;
            // update runs once, after all three fields are set, and before loadEvents.
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.all_time) {
            EventFilter filter = viewModel.store;
            // Time entries replace only the time filter; the status filter and sort order stay as
            // they were.
            filter.timeFilter = TimeFilter.ALL;
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.past_time) {
            EventFilter filter = viewModel.store;
            filter.timeFilter = TimeFilter.PAST;
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.ongoing_time) {
            EventFilter filter = viewModel.store;
            filter.timeFilter = TimeFilter.ONGOING;
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.upcoming_time) {
            EventFilter filter = viewModel.store;
            filter.timeFilter = TimeFilter.UPCOMING;
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.all_status) {
            EventFilter filter = viewModel.store;
            // Status entries likewise replace only the status filter and leave the time and sort
            // settings unchanged.
            filter.statusFilter = StatusFilter.ALL;
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.tentative_status) {
            EventFilter filter = viewModel.store;
            filter.statusFilter = StatusFilter.TENTATIVE;
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.canceled_status) {
            EventFilter filter = viewModel.store;
            filter.statusFilter = StatusFilter.CANCELED;
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.confirmed_status) {
            EventFilter filter = viewModel.store;
            filter.statusFilter = StatusFilter.CONFIRMED;
            filter.update();
            viewModel.loadEvents(args);
        } else if (itemId == R.id.newest_first) {
            // Sort entries change only sortOrder and go straight to loadEvents; EventQueryCallable
            // builds its ordering from this same store object.
            viewModel.store.sortOrder = SortOrder.TIME_DESC;
            viewModel.loadEvents(args);
        } else if (itemId == R.id.oldest_first) {
            viewModel.store.sortOrder = SortOrder.TIME_ASC;
            viewModel.loadEvents(args);
        } else {
            // Any other item is reported as not handled.
            handled = false;
        }
        return handled;
    }
}
