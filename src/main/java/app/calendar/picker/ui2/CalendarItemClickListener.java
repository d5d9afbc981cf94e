/*
 * Handles a tap on a calendar row. It reads the Calendar at the tapped position and wraps it in
 * CalendarArgs. It then navigates with those extras from the pick-calendar destination to the
 * pick-event destination, using the NavController that f_2.y returns for the clicked view.
 */
package app.calendar.picker.ui2;

import ab.barcodereader.R;
import ab.barcodereader.calendar.picker.presentation.PickCalendarFragment;

import android.view.View;

import androidx.navigation.NavController;

import app.calendar.picker.intent.CalendarArgs;
import app.doodle.commons.calendar.data.Calendar;
import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;

import b.j.b.f_2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Objects;

public final class CalendarItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecyclerViewPresenter presenter = this.presenter;
        int fragmentState = PickCalendarFragment.DEFAULT_VALUE;
        NavController controller = f_2.y(view);
        // The clicked item is taken from the presenter's own adapter
        BaseQuickAdapter presenterAdapter = presenter.adapter;
        // If the presenter has no adapter yet, this throws NullPointerException before any
        // navigation happens.
        Objects.requireNonNull(presenterAdapter);
        // The adapter passed to onItemClick is ignored, so the presenter's adapter must list the
        // same rows in the same order. The cast assumes every item is a Calendar.
        Calendar item = (Calendar) presenterAdapter.getItem(position);
        controller.navigate(R.id.action_pickCalendarFragment_to_pickEventFragment, new CalendarArgs(item).getExtras());
    }
    public CalendarItemClickListener(RecyclerViewPresenter recyclerViewPresenter) {
        this.presenter = recyclerViewPresenter;
    }
    public final RecyclerViewPresenter presenter;
}
