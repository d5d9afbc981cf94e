/*
 * Lets the user edit a calendar event for a QR code. When the view is built, the five text fields
 * and two DateTimePicker instances are filled from the event that dataHolder returns. generate
 * writes the edited values back into that event and then calls the superclass generate. The
 * pickers are created in a(Bundle), and the view method calls them, so a(Bundle) must run first.
 * Each picker reports changes to an update method that reformats its date and time labels, and
 * tapping a label opens the matching picker.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import ab.barcodereader.model.CalendarEventData;
import app.datetime.DateTimePicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DateFormat;
import java.time.ZonedDateTime;
import java.util.Date;

public class CalendarEventQRBarcodeGeneratorFragment extends BarcodeGeneratorFragment {

    /**
     * Shared by every instance. generate uses its result as the summary field's error, so a
     * non-null result stops generation.
     */
    private static final FieldValidator validator = new SummaryValidator();
    /**
     * Default-locale formats shared statically. Both update methods format the same Date through
     * them.
     */
    private static final DateFormat dateFormat = DateFormat.getDateInstance();
    private static final DateFormat timeFormat = DateFormat.getTimeInstance();

    @BindView(R.id.edit_text_summary) EditText editTextSummary;
    @BindView(R.id.edit_text_description) EditText editTextDescription;
    @BindView(R.id.edit_text_location) EditText editTextLocation;
    @BindView(R.id.edit_text_organizer) EditText editTextOrganizer;
    @BindView(R.id.edit_text_status) EditText editTextStatus;

    @BindView(R.id.start_time) TextView startTime;
    @BindView(R.id.start_date) TextView startDate;
    /**
     * Holds the start value. It is created in a(Bundle), seeded by the view method and read back
     * in generate.
     */
    private DateTimePicker startPicker;

    @BindView(R.id.end_time) TextView endTime;
    @BindView(R.id.end_date) TextView endDate;
    private DateTimePicker endPicker;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // The pickers exist before any view is built, because the view method calls setDateTime
        // and getDateTime on them.
        startPicker = new DateTimePicker(m());
        startPicker.setOnDateTimeChangedListener(this::updateStartLabels);

        endPicker = new DateTimePicker(m());
        endPicker.setOnDateTimeChangedListener(this::updateEndLabels);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_qr_barcode_generator_calendar_event, container, false);
        ButterKnife.bind(this, view);

        final CalendarEventData calendarEventData = dataHolder.getCalendarEvent();
        editTextSummary.setText(calendarEventData.getSummary());
        editTextDescription.setText(calendarEventData.getDescription());
        editTextLocation.setText(calendarEventData.getLocation());
        editTextOrganizer.setText(calendarEventData.getOrganizer());
        editTextStatus.setText(calendarEventData.getStatus());

        startPicker.setDateTime(calendarEventData.getStart());
        // The labels are filled right after seeding, from the picker's current value.
        updateStartLabels(startPicker.getDateTime());

        endPicker.setDateTime(calendarEventData.getEnd());
        updateEndLabels(endPicker.getDateTime());

        return view;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        o().setTitle(R.string.calendar_event);
    }

    @Override
    void generate() {
        final String summary = editTextSummary.getText().toString();
        // If the validator returns a message, the method returns before anything is written, so
        // the stored event keeps its earlier values.
        editTextSummary.setError(validator.validate(m(), summary));
        if (editTextSummary.getError() != null) {
            return;
        }

        final CalendarEventData calendarEventData = dataHolder.getCalendarEvent();
        calendarEventData.setStart(startPicker.getDateTime());
        calendarEventData.setEnd(endPicker.getDateTime());
        calendarEventData.setSummary(summary);
        calendarEventData.setDescription(editTextDescription.getText().toString());
        calendarEventData.setLocation(editTextLocation.getText().toString());
        // Every space is removed from the organizer, so "a b c" is stored as "abc".
        calendarEventData.setOrganizer(editTextOrganizer.getText().toString().replace(" ", ""));
        calendarEventData.setStatus(editTextStatus.getText().toString());

        // Called last, after the event object holds every edited value.
        super.generate();
    }

    @OnClick
    void selectStartDate() {
        startPicker.showDatePicker();
    }

    @OnClick
    void selectStartTime() {
        startPicker.showTimePicker();
    }

    @OnClick
    void selectEndDate() {
        endPicker.showDatePicker();
    }

    @OnClick
    void selectEndTime() {
        endPicker.showTimePicker();
    }

    private void updateStartLabels(ZonedDateTime dateTime) {
        // Converting through the instant means the labels show the time in the default time zone
        // the formatters use, not in the zone carried by dateTime.
        Date date = Date.from(dateTime.toInstant());
        startDate.setText(dateFormat.format(date));
        startTime.setText(timeFormat.format(date));
    }

    private void updateEndLabels(ZonedDateTime dateTime) {
        Date date = Date.from(dateTime.toInstant());
        endDate.setText(dateFormat.format(date));
        endTime.setText(timeFormat.format(date));
    }
}
