/*
 * Connects CalendarEventQRBarcodeGeneratorFragment to its inflated view. The constructor lets the
 * superclass binding run first, then fills the fragment's five text fields and four label fields
 * by id from source. Each label also gets a click listener that calls the matching select method
 * on the fragment. The label views are kept in fields so that a() can detach their listeners
 * later. a() clears the fragment's fields, drops the listeners and then hands on to the
 * superclass. It works once per binding, because a second call finds target null and throws.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class CalendarEventQRBarcodeGeneratorFragment_ViewBinding extends BarcodeGeneratorFragment_ViewBinding {
  /**
   * Non-null from construction until a() runs. a() uses null to detect a repeated call.
   */
  private CalendarEventQRBarcodeGeneratorFragment target;

  private View startTimeView;
  private View startDateView;
  private View endTimeView;
  private View endDateView;

  public CalendarEventQRBarcodeGeneratorFragment_ViewBinding(final CalendarEventQRBarcodeGeneratorFragment target,
                                                             View source) {
    super(target, source);

    this.target = target;

    target.editTextSummary = butterknife.a.b_2.b(source, R.id.edit_text_summary, "field 'editTextSummary'", EditText.class);
    target.editTextDescription = butterknife.a.b_2.b(source, R.id.edit_text_description, "field 'editTextDescription'", EditText.class);
    target.editTextLocation = butterknife.a.b_2.b(source, R.id.edit_text_location, "field 'editTextLocation'", EditText.class);
    target.editTextOrganizer = butterknife.a.b_2.b(source, R.id.edit_text_organizer, "field 'editTextOrganizer'", EditText.class);
    target.editTextStatus = butterknife.a.b_2.b(source, R.id.edit_text_status, "field 'editTextStatus'", EditText.class);
    View view;
    // The view found for start_time is both stored in the startTime field and given the click
    // listener, so tapping that label opens the time picker.
    view = butterknife.a.b_2.a(source, R.id.start_time, "field 'startTime' and method 'selectStartTime'");
    target.startTime = butterknife.a.b_2.c(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.selectStartTime();
      }
    });
    view = butterknife.a.b_2.a(source, R.id.start_date, "field 'startDate' and method 'selectStartDate'");
    target.startDate = butterknife.a.b_2.c(view, R.id.start_date, "field 'startDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.selectStartDate();
      }
    });
    view = butterknife.a.b_2.a(source, R.id.end_time, "field 'endTime' and method 'selectEndTime'");
    target.endTime = butterknife.a.b_2.c(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.selectEndTime();
      }
    });
    view = butterknife.a.b_2.a(source, R.id.end_date, "field 'endDate' and method 'selectEndDate'");
    target.endDate = butterknife.a.b_2.c(view, R.id.end_date, "field 'endDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.selectEndDate();
      }
    });
  }

  @Override
  public void a() {
    CalendarEventQRBarcodeGeneratorFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before anything else, so any later call fails at the check above.
    this.target = null;

    target.editTextSummary = null;
    target.editTextDescription = null;
    target.editTextLocation = null;
    target.editTextOrganizer = null;
    target.editTextStatus = null;
    target.startTime = null;
    target.startDate = null;
    target.endTime = null;
    target.endDate = null;

    // Each anonymous listener refers to the fragment, so removing it stops the view from holding
    // the fragment.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;

    // The superclass part is cleared last, after this class's own fields and listeners.
    super.a();
  }
}
