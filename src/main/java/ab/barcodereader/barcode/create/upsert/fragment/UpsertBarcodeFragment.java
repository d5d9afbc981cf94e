/*
 * Base for screens that create or edit a barcode. onCreate obtains a fragment-scoped view model
 * and the activity-scoped one shared with the host; onViewCreated finds the notes field and
 * observes generation results; onActivityCreated sets the title and fills fields only on first
 * creation. Subclasses supply the title and validation and may extend fillFields. When its
 * permission is granted, generateListener starts background generation from the activity's current
 * format, barcode and notes, and logs an event if no barcode was loaded.
 */
package ab.barcodereader.barcode.create.upsert.fragment;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivityViewModel;
import app.barcode.upsert.listener.action.ShowEmptyAction;
import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat;
import app.barcode.content.BarcodeType;
import app.barcode.create.fragment.BarcodeFragmentObserver;
import app.barcode.create.fragment.BarcodeResultHandler;
import app.barcode.create.fragment.LoadBarcodeCallable;
import app.tracking.EcommerceEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.helper.AppHelpers;
import app.permission3.Permission;
import app.permission3.PermissionCallback;
import app.doodle.commons.core.BaseFragment;

import com.google.android.material.textfield.TextInputLayout;

import bolts.Task;

public abstract class UpsertBarcodeFragment extends BaseFragment {

  public UpsertBarcodeActivityViewModel activityViewModel;
  public UpsertBarcodeFragmentViewModel fragmentViewModel;
  public EditText notesInput;
  /**
   * Needs notesInput, set in onViewCreated, and both view models from onCreate to be present when
   * the grant arrives.
   */
  public final PermissionCallback generateListener =
      new PermissionCallback() {
        @Override
        public void onGranted(Permission permission) {

          BarcodeFormat format = activityViewModel.barcodeSource;
          Barcode barcode = activityViewModel.barcode;
          String notes = AppHelpers.getTrimmedText(notesInput);
          // The application context outlives this fragment, and that is what goes to the
          // background work.
          Context appContext = requireContext().getApplicationContext();
          Task.callInBackground(new LoadBarcodeCallable(fragmentViewModel, barcode, format, notes, appContext, activityViewModel))
              .continueWith(new BarcodeResultHandler(fragmentViewModel, activityViewModel));

          // Logged only when a format is set and no barcode was loaded; with an existing barcode
          // nothing is logged.
          if (format != null && activityViewModel.barcode == null) {
            EcommerceEvent<?> event = AppHelpers.newEventBuilder();
            event.name = "generateBarcode";
            String formatName = format.getName(requireContext());
            event.params.bundle.putString("format", formatName);
            String formatValue = format.getValue().getKey();
            event.params.bundle.putString("formatValue", formatValue);
            AppHelpers.logEvent(event.build());
          }
        }

        @Override
        public void onDenied(Permission permission) {
          // postValue may be called from any thread and notifies observers on the main thread.
          activityViewModel.resultEvent.postValue(new ShowEmptyAction());
        }
      };

  /**
   * Scoped to this fragment; subclasses may override to supply another instance.
   */
  public UpsertBarcodeFragmentViewModel createViewModel() {

    return new ViewModelProvider(this).get(UpsertBarcodeFragmentViewModel.class);
  }

  public abstract CharSequence getTitleText();

  public void fillFields(Barcode barcode) {

    if (barcode != null) {
      notesInput.setText(barcode.notes);
    }
  }

  public abstract boolean validate();

  public <T extends BarcodeType> T getStateOf(Class<T> type) {

    // Requires barcodeSource to be non-null and its value to be of the requested type, otherwise
    // the cast throws ClassCastException.
    return type.cast(activityViewModel.barcodeSource.getValue());
  }

  public void setupInputLayout(TextInputLayout layout, int res) {
    // The hint becomes the label followed by " *", and the helper text explains the asterisk.
    layout.setHint(requireContext().getString(res) + " *");
    layout.setHelperText("* " + requireContext().getString(R.string.required));
  }

  public boolean validateText(EditText editText) {
    String textContent = AppHelpers.getTrimmedText(editText);
    CharSequence message = textContent.isEmpty() ? Q(R.string.required) : null;
    editText.setError(message);
    // Returns true when the trimmed text is empty, which is also when an error was set, and false
    // otherwise.
    return textContent.isEmpty();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    requireActivity().setTitle(getTitleText());
    // After recreation EditText views restore their own saved text, so refilling here would
    // overwrite what the user typed.
    if (savedInstanceState == null) {
      fillFields(activityViewModel.barcode);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The activity view model comes from requireActivity, which is available because the fragment
    // is attached by onCreate.
    fragmentViewModel = createViewModel();
    FragmentActivity parent =
        requireActivity();
    activityViewModel =
        new ViewModelProvider(parent)
            .get(UpsertBarcodeActivityViewModel.class);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    notesInput = (EditText) view.findViewById(R.id.notes);
    fragmentViewModel.result.observe(getViewLifecycleOwner(), new BarcodeFragmentObserver(this));
  }
}
