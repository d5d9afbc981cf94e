/*
 * Holds the event picker's state: a SingleEventLiveData for one-off UI actions, an EventFilter,
 * the context and a TimeZoneConverter. events starts as null, and PickEventFragment creates it
 * before calling loadEvents. loadEvents runs an EventQueryCallable on a Bolts background task and,
 * when that task finishes, forwards its result into the events LiveData through
 * CoroutineResultAdapter.
 */
package ab.barcodereader.calendar.event.picker.presentation;

import app.calendar.picker.intent.CalendarArgs;
import app.calendar.picker.ui.EventListItem;
import app.calendar.picker.ui.EventQueryCallable;
import app.calendar.mapper.TimeZoneConverter;
import app.calendar.filter.EventFilter;
import app.lifecycle.FragmentAction;
import app.lifecycle2.SingleEventLiveData;
import app.coroutine.CoroutineResultAdapter;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import bolts.Task;

import java.util.List;

public class PickEventViewModel extends ViewModel
{
    public MutableLiveData<FragmentAction> uiState;
    public final TimeZoneConverter dataSource;
    public MutableLiveData<List<EventListItem>> events;
    public final Context context;
    public final EventFilter store;

    public PickEventViewModel(
                    Context context,
                    TimeZoneConverter dataSource)
    {
        uiState = new SingleEventLiveData<>();
        this.context = context;
        this.dataSource = dataSource;
        this.store = new EventFilter();
    }

    public final void loadEvents(CalendarArgs calendar)
    {
        final Task task = Task.callInBackground(
                new EventQueryCallable(
                        this,
                        calendar
                )
        );
        // Captured at call time, so events must already be non-null; a later reassignment of the
        // field would not receive this result.
        final MutableLiveData<List<EventListItem>> target = events;
        task.continueWith(new CoroutineResultAdapter(target));
    }
}
