/*
 * Edits the calendar event content of a barcode. The form holds summary, status, organizer,
 * description and location, with start and end date-times kept in two DateTimePicker instances.
 * fillFields copies an existing barcode's CalendarEventContent into the inputs, and validate
 * writes the inputs back into the state object returned by getStateOf. Once calendar permission is
 * granted, an event picker starts with request code 100; the chosen event is read in the
 * background and routed into viewModel.event, which EventObserver handles. Start and end times
 * survive recreation as epoch milliseconds in the saved state.
 */
package ab.barcodereader.barcode.create.upsert.calendar;

import ab.barcodereader.R;
import app.barcode.model.Barcode;
import app.barcode.content.CalendarEventContent;
import app.calendar.picker.intent.PickCalendarEventIntents;
import app.ui.binding.UpsertCalendarBaseBinding;
import app.datetime.DateTimePicker;
import app.barcode.create.calendar.listeners.CalendarPermissionClickListener;
import app.barcode.create.calendar.listeners.DescriptionLoader;
import app.barcode.create.calendar.listeners.EndDateClickListener;
import app.barcode.create.calendar.listeners.EndTimeClickListener;
import app.barcode.create.calendar.listeners.EndTimeObserver;
import app.barcode.create.calendar.listeners.ErrorMessageObserver;
import app.barcode.create.calendar.listeners.EventFromIntentCallable;
import app.barcode.create.calendar.listeners.EventObserver;
import app.barcode.create.calendar.listeners.EventResultExtractor;
import app.barcode.create.calendar.listeners.StartDateClickListener;
import app.barcode.create.calendar.listeners.StartTimeClickListener;
import app.barcode.create.calendar.listeners.StartTimeObserver;
import app.barcode.create.calendar.listeners.StatusTextCallable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.base.Optional;

import app.helper.AppHelpers;
import app.permission3.Permission;
import app.permission3.PermissionCallback;
import app.permission3.PermissionUtils;
import app.doodle.commons.task.LiveDataContinuation;
import com.base.common.text.TextWatcherAdapter;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import java.text.DateFormat;
import java.util.Objects;

import bolts.Task;

public class UpsertCalendarEventBarcodeFragment extends Hilt_UpsertCalendarEventBarcodeFragment {

    public static final DateFormat DATE_FORMAT = DateFormat.getDateInstance();
    public static final DateFormat TIME_FORMAT = DateFormat.getTimeInstance();
    /**
     * When permission is granted, it launches the calendar event picker for result with code 100;
     * when denied, it passes the permission to PermissionUtils.dispatchResult.
     */
    public final PermissionCallback pickerListener = new PermissionCallback() {
        @Override
        public void onGranted(Permission permission) {
            PickCalendarEventIntents.INSTANCE.startForResult(UpsertCalendarEventBarcodeFragment.this, 100);
        }

        @Override
        public void onDenied(Permission permission) {
            PermissionUtils.dispatchResult(this, permission);
        }
    };
    public DateTimePicker startPicker;
    public DateTimePicker endPicker;
    public UpsertCalendarEventBarcodeViewModel viewModel;
    public UpsertCalendarBaseBinding binding;

    /**
     * Returns the shared form state object; validate writes every field into it.
     */
    public final CalendarEventContent getFormData() {
        return getStateOf(CalendarEventContent.class);
    }

    /**
     * Returns null when there is no saved state, so callers fall back to now. If a bundle lacks
     * the key, getLong yields 0, which is 1970-01-01T00:00Z shown in the system zone.
     */
    public final ZonedDateTime getDateTimeArg(Bundle bundle, String key) {
        return bundle != null ? ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(bundle.getLong(key)), ZoneId.systemDefault()) : null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The pickers must exist before setStartTime, setEndTime or fillFields run, because those
        // methods write through startPicker and endPicker.
        startPicker = new DateTimePicker(D0());
        startPicker.setDateTime(Optional.fromNullable(getDateTimeArg(savedInstanceState, "start_time")).or(ZonedDateTime.now()));
        setStartTime(startPicker.getDateTime());
        endPicker = new DateTimePicker(D0());
        endPicker.setDateTime(Optional.fromNullable(getDateTimeArg(savedInstanceState, "end_time")).or(ZonedDateTime.now()));
        setEndTime(endPicker.getDateTime());
        viewModel.description.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this));
        super.onActivityCreated(savedInstanceState);
        setupInputLayout(binding.inputLayoutSummary, R.string.summary);
        startPicker.listener = new StartTimeObserver(this);
        endPicker.listener = new EndTimeObserver(this);
        viewModel.event.observe(getViewLifecycleOwner(), new EventObserver(this));
    }

    /**
     * The end date is shown on endDateButton and the end time on endTimeInput, both formatted in
     * the default locale.
     */
    public final void setEndTime(ZonedDateTime time) {
        endPicker.setDateTime(time);
        // Converting to Date drops the zone, so the text shows the instant in the default time
        // zone, not in the zone of time.
        binding.endDateButton.setText(
            DATE_FORMAT.format(Date.from(endPicker.getDateTime().toInstant())));
        binding.endTimeInput.setText(
            TIME_FORMAT.format(Date.from(endPicker.getDateTime().toInstant())));
    }

    /**
     * The start date is shown on startDateButton and the start time on startTimeButton.
     */
    public final void setStartTime(ZonedDateTime time) {
        startPicker.setDateTime(time);
        binding.startDateButton.setText(
            DATE_FORMAT.format(Date.from(startPicker.getDateTime().toInstant())));
        binding.startTimeButton.setText(
            TIME_FORMAT.format(Date.from(startPicker.getDateTime().toInstant())));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the instant is stored; getDateTimeArg rebuilds it in the system default zone after
        // recreation.
        outState.putLong("start_time", startPicker.getDateTime().toInstant().toEpochMilli());
        outState.putLong("end_time", endPicker.getDateTime().toInstant().toEpochMilli());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // 100 is the request code used when picking a calendar event
        if (requestCode == 100) {
            UpsertCalendarEventBarcodeViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            // -1 equals Activity.RESULT_OK, so a cancelled pick posts nothing. The event is read
            // from the result intent on a background thread, extracted, and routed into
            // viewModel.event.
            if (resultCode == -1) {
                Task task = Task.callInBackground(new EventFromIntentCallable(result));
                Task eventTask = task.continueWith(EventResultExtractor.INSTANCE);
                eventTask.continueWith(new LiveDataContinuation(viewModel.event));
            }
        } else {
            // Request codes other than 100 belong to the base class.
            super.onActivityResult(requestCode, resultCode, result);
        }
    }

    @Override
    public void fillFields(Barcode barcodeData) {
        super.fillFields(barcodeData);
        // A null barcode, meaning a new one, leaves the inputs unchanged. Otherwise the format
        // value must be a CalendarEventContent, or the cast throws ClassCastException.
        if (barcodeData != null) {
            CalendarEventContent formData =
                (CalendarEventContent) barcodeData.format.getValue();
            binding.summaryInput.setText(formData.summary);
            binding.statusInput.setText(formData.status);
            binding.organizerInput.setText(formData.organizer);
            binding.descriptionInput.setText(formData.description);
            binding.locationInput.setText(formData.location);
            setStartTime(formData.startTime);
            setEndTime(formData.endTime);
        }
    }

    @Override
    public boolean validate() {
        // Always returns true after copying the inputs into the form state.
        getFormData().summary = AppHelpers.getTrimmedText(binding.summaryInput);
        getFormData().status = AppHelpers.getTrimmedText(binding.statusInput);
        // Example: while inputLayoutOrganizer shows an error, organizer is stored as ""; otherwise
        // the trimmed text of that layout's EditText is stored.
        getFormData().organizer = binding.inputLayoutOrganizer.getError() == null ?
            AppHelpers.getTrimmedText(binding.inputLayoutOrganizer.getEditText()) : "";
        getFormData().description = AppHelpers.getTrimmedText(binding.descriptionInput);
        getFormData().location = AppHelpers.getTrimmedText(binding.locationInput);
        getFormData().startTime = startPicker.getDateTime();
        getFormData().endTime = endPicker.getDateTime();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Throws NullPointerException if the base class's viewModel is still null here. This
        // fragment's own view model is obtained before super.onCreate runs.
        Objects.requireNonNull(super.viewModel);
        viewModel =
            new ViewModelProvider(this).get(UpsertCalendarEventBarcodeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.upsert_calendar_event_barcode_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout's binding expressions access to this fragment and its view model.
        binding.setFragment(this);
        binding.setModel(viewModel);
        binding.startDateButton.setOnClickListener(new StartDateClickListener(this));
        binding.startTimeButton.setOnClickListener(new StartTimeClickListener(this));
        binding.endDateButton.setOnClickListener(new EndDateClickListener(this));
        binding.endTimeInput.setOnClickListener(new EndTimeClickListener(this));
        // Every edit of organizerInput starts a validation with its full current text.
        binding.organizerInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                UpsertCalendarEventBarcodeViewModel viewModel = UpsertCalendarEventBarcodeFragment.this.viewModel;
                // The Editable is copied to a String on the main thread before the background task
                // receives it.
                String text = s.toString();
                Objects.requireNonNull(viewModel);
                Task.callInBackground(new StatusTextCallable(viewModel, text)).continueWith(new DescriptionLoader(viewModel));
            }
        });
        binding.pickEventButton.setOnClickListener(new CalendarPermissionClickListener(this));
    }
}
