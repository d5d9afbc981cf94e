/*
 * Holds the three text views of a calendar-style layout and a bindable Calendar value for
 * subclasses to render. It adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doodle.commons.calendar.data.Calendar;

public abstract class CalendarBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekdayText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @Bindable
  public Calendar mCalendar;

  public CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekdayText, TextView dayText, TextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekdayText = weekdayText;
    this.dayText = dayText;
    this.monthText = monthText;
  }
}
