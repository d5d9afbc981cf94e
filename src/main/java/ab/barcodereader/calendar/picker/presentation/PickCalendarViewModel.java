/*
 * Keeps the calendar picker's state: the calendars LiveData and a CalendarDataSource. calendars
 * stays null until PickCalendarFragment creates it and starts a single background load.
 */
package ab.barcodereader.calendar.picker.presentation;

import app.doodle.commons.calendar.data.Calendar;

import app.calendar.mapper.CalendarDataSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class PickCalendarViewModel extends ViewModel
{
    public MutableLiveData<List<Calendar>> calendars;
    public final CalendarDataSource repository;

    public PickCalendarViewModel(CalendarDataSource repository) {
        this.repository = repository;
    }
}
