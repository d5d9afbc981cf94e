/*
 * Holds state for the calendar event fragment. The fragment observes description through
 * ErrorMessageObserver and event through EventObserver, and receives a picked calendar Event
 * through event. The constructor passes barcodeGenerator to the base view model and builds a
 * CalendarTextFilter from NoErrorValidator.INSTANCE and the given context.
 */
package ab.barcodereader.barcode.create.upsert.calendar;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;
import app.barcode.generate.BarcodeGenerator;
import app.barcode.validation.NoErrorValidator;
import app.barcode.create.calendar.listeners.CalendarTextFilter;

import android.content.Context;

import app.doodle.commons.calendar.data.Event;

import androidx.lifecycle.MutableLiveData;

import app.lifecycle2.SingleEventLiveData;

import androidx.lifecycle.MutableLiveData;

public class UpsertCalendarEventBarcodeViewModel extends UpsertBarcodeFragmentViewModel {

    public final CalendarTextFilter calendarRepository;
    public final MutableLiveData<CharSequence> description =
        new SingleEventLiveData<>();
    public final MutableLiveData<Event> event =
        new SingleEventLiveData<>();

    public UpsertCalendarEventBarcodeViewModel(Context context,
                                               BarcodeGenerator barcodeGenerator) {
        super(barcodeGenerator);
        // The filter is built once per view model and keeps the context it was given for the view
        // model's lifetime.
        this.calendarRepository = new CalendarTextFilter(NoErrorValidator.INSTANCE,
            context);
    }
}
