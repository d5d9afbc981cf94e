/*
 * Holds one Calendar as the picked moment, shows Android date and time dialogs seeded from it, and
 * writes each dialog's choice back into it. The Calendar is shared: onDateSet changes only the
 * date fields and onTimeSet only hour and minute, so picking a date and then a time builds one
 * moment. The listener is told after each step. Values leave as a ZonedDateTime in the system
 * default zone, converted through epoch milliseconds.
 */
package app.datetime;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class DateTimePicker implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    public interface DateTimeCallback {
        void onDateTimeSelected(ZonedDateTime dateTime);
    }

    public DateTimeCallback listener;

    public final WeakReference<Context> contextRef;

    /**
     * Starts at the current moment. Seconds are cleared in the constructor and in setDateTime, so
     * 14:30:45 becomes 14:30:00.
     */
    public final Calendar calendar = Calendar.getInstance();

    public DateTimePicker(Context context) {
        this.calendar.set(Calendar.SECOND, 0);
        // Weak, so the picker does not itself keep the Context alive.
        this.contextRef = new WeakReference<>(context);
    }

    public void setOnDateTimeChangedListener(DateTimeCallback listener) {
        this.listener = listener;
    }

    public ZonedDateTime getDateTime() {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendar.getTimeInMillis()), ZoneId.systemDefault());
    }

    public void setDateTime(ZonedDateTime time) {
        calendar.setTimeInMillis(time.toInstant().toEpochMilli());
        calendar.set(Calendar.SECOND, 0);
    }

    public void showDatePicker() {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same base DatePickerDialog takes and returns, so no
        // shift is needed in either direction.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(contextRef.get(), this, year, month, day).show();
    }

    public void showTimePicker() {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The last argument makes the time dialog follow the device's 12- or 24-hour setting.
        new TimePickerDialog(contextRef.get(), this, hour, minute, DateFormat.is24HourFormat(contextRef.get())).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // A null listener is allowed, and the Calendar is still updated.
        if (listener != null) {
            listener.onDateTimeSelected(ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendar.getTimeInMillis()), ZoneId.systemDefault()));
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        if (listener != null) {
            listener.onDateTimeSelected(ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendar.getTimeInMillis()), ZoneId.systemDefault()));
        }
    }
}
