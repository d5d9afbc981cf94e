/*
 * Reacts to taps on child views of a picker row: the select button returns that row's event to the
 * caller, and any other child toggles the row between collapsed and expanded.
 */
package app.calendar.picker.ui;

import ab.barcodereader.R;
import ab.barcodereader.calendar.event.picker.presentation.PickEventFragment;
import ab.barcodereader.calendar.event.picker.presentation.PickEventViewModel;

import android.view.View;

import app.coroutine.CoroutineResultAdapter;

import app.doodle.commons.calendar.data.Event;
import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;

import app.lifecycle.FragmentAction;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.lifecycle.MutableLiveData;

import bolts.Task;

public final class ItemChildClickListener
        implements BaseQuickAdapter.OnItemChildClickListener {

    public final PickEventFragment fragment;
    public final RecyclerViewPresenter presenter;

    public ItemChildClickListener(PickEventFragment fragment, RecyclerViewPresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.select) {
            PickEventViewModel viewModel = fragment.viewModel;
            // The adapter position maps to an EventListItem, and its event is read here on the
            // calling thread before the background work starts.
            Event event = ((EventListItem) presenter.adapter.getItem(position)).event;
            // The result action is built on a background task, and its outcome is handed to
            // CoroutineResultAdapter together with the view model's uiState.
            Task task = Task.callInBackground(new EventResultCallable(event));
            MutableLiveData<FragmentAction> actions = viewModel.uiState;
            task.continueWith(new CoroutineResultAdapter(actions));
        } else {
            // Toggle the expanded state of the tapped row
            EventListItem item = (EventListItem) presenter.adapter.getItem(position);
            item.expanded = !((EventListItem) presenter.adapter.getItem(position)).expanded;
            // notifyItemChanged makes the adapter rebind only this row, so the new expanded state
            // is drawn.
            presenter.adapter.notifyItemChanged(position);
        }
    }
}
