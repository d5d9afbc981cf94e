/*
 * Abstract data-binding base for the calendar event form: a scroll view holding text inputs for
 * summary, status, location, organizer and description, buttons for the start and end dates and
 * times, and a pick-event button. The constructor receives every view of the form, including a
 * guideline, icons, labels and input layouts. It keeps fields only for those listed, so the rest
 * are reachable only through the view tree. Subclasses implement setModel for the form's view
 * model, and setFragment stores the hosting fragment in a public field.
 */
package app.ui.binding;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UpsertCalendarBaseBinding extends ViewDataBinding {

  /**
   * This form layout field is separate from the _root view handed to the superclass, which getRoot
   * returns.
   */
  public final ConstraintLayout root;

  public final TextInputEditText descriptionInput;

  public final TextInputEditText locationInput;

  public final TextInputEditText organizerInput;

  public final TextInputEditText statusInput;

  public final TextInputEditText summaryInput;

  public final MaterialButton endDateButton;

  public final MaterialButton endTimeInput;

  public final TextInputLayout inputLayoutOrganizer;

  public final TextInputLayout inputLayoutSummary;

  public final NestedScrollView scrollView;

  public final MaterialButton pickEventButton;

  public final MaterialButton startDateButton;

  public final MaterialButton startTimeButton;

  public UpsertCalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextInputEditText descriptionInput, TextInputEditText locationInput,
      TextInputEditText organizerInput, TextInputEditText statusInput,
      TextInputEditText summaryInput, MaterialButton endDateButton, MaterialButton endTimeInput,
      Guideline halfScreen, AppCompatImageView iconLocation, AppCompatImageView iconOrganizer,
      TextInputLayout inputLayoutDescription, TextInputLayout inputLayoutLocation,
      TextInputLayout inputLayoutOrganizer, TextInputLayout inputLayoutStatus,
      TextInputLayout inputLayoutSummary, TextView labelBarcode, TextView labelEndDate,
      TextView labelEndTime, TextView labelStartDate, TextView labelStartTime,
      NestedScrollView scrollView, MaterialButton pickEventButton,
      MaterialButton startDateButton, MaterialButton startTimeButton) {
    // The superclass receives the binding component, the root view and the local field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.descriptionInput = descriptionInput;
    this.locationInput = locationInput;
    this.organizerInput = organizerInput;
    this.statusInput = statusInput;
    this.summaryInput = summaryInput;
    this.endDateButton = endDateButton;
    this.endTimeInput = endTimeInput;
    this.inputLayoutOrganizer = inputLayoutOrganizer;
    this.inputLayoutSummary = inputLayoutSummary;
    this.scrollView = scrollView;
    this.pickEventButton = pickEventButton;
    this.startDateButton = startDateButton;
    this.startTimeButton = startTimeButton;
  }

  /**
   * Each subclass decides how the view model is applied to the form.
   */
  public abstract void setModel(UpsertCalendarEventBarcodeViewModel model);

  /**
   * The fragment that shows the form.
   */
  public UpsertCalendarEventBarcodeFragment fragment;

  /**
   * Only stores the reference; it neither marks the binding dirty nor requests a rebind.
   */
  public void setFragment(UpsertCalendarEventBarcodeFragment fragment) {
    this.fragment = fragment;
  }
}
