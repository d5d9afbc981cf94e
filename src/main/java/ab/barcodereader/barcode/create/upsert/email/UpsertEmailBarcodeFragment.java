/*
 * Edits an email barcode: it fills address, subject and body from an existing barcode, and on
 * validation writes the trimmed fields back into the activity's EmailContent. Choice index 0 asks
 * for contacts permission and then launches a contact picker whose result returns through
 * onActivityResult; index 1 asks for accounts permission and then loads account emails. Both loads
 * run as background Tasks whose results go into viewModel.result, which the observer registered in
 * onActivityCreated delivers back to this fragment.
 */
package ab.barcodereader.barcode.create.upsert.email;

import ab.barcodereader.R;
import app.barcode.model.Barcode;
import app.barcode.content.EmailContent;
import app.ui.binding.EmailBaseBinding;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.helper.AppHelpers;
import c.a.a.choice.ChoiceDialogHelper;
import app.permission3.Permission;
import app.permission3.PermissionCallback;
import app.permission3.PermissionUtils;
import app.permission3.SinglePermission;
import lib.commons.util.contact.picker.ContactPicker;
import app.barcode.create.email.EmailSuggestionObserver;
import app.barcode.create.email.EmailTypeSwitchClickListener;
import app.barcode.create.email.LoadAccountEmailsCallable;
import app.barcode.create.email.LoadContactSuggestionsCallable;
import app.coroutine.CoroutineResultAdapter;
import app.ui.callback.Callback;

import bolts.Task;

public class UpsertEmailBarcodeFragment extends Hilt_UpsertEmailBarcodeFragment {

  /**
   * Shared by the picker launch and the check in onActivityResult, so only this picker's result is
   * routed to contact loading.
   */
  private static final int requestCode = 1213;

  public UpsertEmailBarcodeViewModel viewModel;
  public EmailBaseBinding binding;
  public final PermissionCallback contactsPermissionListener = new PermissionCallback() {
    @Override
    public void onGranted(Permission permission) {
      // The picked contact comes back through onActivityResult with this request code.
      ContactPicker.INSTANCE.pick(UpsertEmailBarcodeFragment.this, requestCode);
    }

    @Override
    public void onDenied(Permission permission) {
      PermissionUtils.dispatchResult(this, permission);
    }
  };
  public ChoiceDialogHelper permissionHelper;
  public final Callback permissionCallback =
      new ChoiceDialogHelper.IntSelectionCallback() {
        @Override
        public void select(int which) {
          // Any index other than 0 or 1 does nothing.
          switch (which) {
            case 0:
              permissionsDelegate.request(new SinglePermission(Manifest.permission.READ_CONTACTS), contactsPermissionListener);
              break;

            case 1:
              permissionsDelegate.request(new SinglePermission(Manifest.permission.GET_ACCOUNTS), accountsPermissionListener);
              break;
          }
        }
      };
  public final PermissionCallback accountsPermissionListener =
      new PermissionCallback() {
        @Override
        public void onGranted(Permission permission) {
          // The load runs off the main thread, and the continuation passes its outcome to
          // viewModel.result through the adapter.
          Task.callInBackground(new LoadAccountEmailsCallable(viewModel))
              .continueWith(new CoroutineResultAdapter(viewModel.result));
        }

        @Override
        public void onDenied(Permission permission) {
          PermissionUtils.dispatchResult(this, permission);
        }
      };

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Bound to the view lifecycle, so suggestions are delivered only while the view exists.
    viewModel.result.observe(getViewLifecycleOwner(), new EmailSuggestionObserver(this));
    setupInputLayout(binding.inputLayoutEmail, R.string.email);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A matching code starts contact loading with the result code and intent; every other code
    // goes to the superclass.
    if (requestCode == UpsertEmailBarcodeFragment.requestCode) {
      Task.callInBackground(new LoadContactSuggestionsCallable(viewModel, resultCode, data))
          .continueWith(new CoroutineResultAdapter(viewModel.result));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void fillFields(Barcode barcode) {
    super.fillFields(barcode);
    if (barcode != null) {
      // Requires the barcode's format value to be an EmailContent, otherwise the cast throws; a
      // null barcode leaves all three fields untouched.
      EmailContent content = (EmailContent) barcode.format.getValue();
      binding.editTextBody.setText(content.email.body);
      binding.editTextEmail.setText(content.email.address);
      binding.editTextSubject.setText(content.email.subject);
    }
  }

  @Override
  public boolean validate() {
    String address = AppHelpers.getTrimmedText(binding.editTextEmail);
    // An address that trims to empty, for example "   ", gets an error and validation stops before
    // any state is changed.
    binding.editTextEmail.setError(address.isEmpty() ? Q(R.string.required) : null);
    if (binding.editTextEmail.getError() != null) {
      return false;
    }

    EmailContent content = getStateOf(EmailContent.class);
    // Fails when the activity has no current EmailContent to write into.
    if (content == null) {
      return false;
    }

    // Fields are written only after both checks pass; subject and body may be empty.
    content.email.address = address;
    content.email.subject = AppHelpers.getTrimmedText(binding.editTextSubject);
    content.email.body = AppHelpers.getTrimmedText(binding.editTextBody);
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Obtained before super.onCreate; a provider scoped to this fragment returns the same instance
    // across configuration changes.
    viewModel =
        new ViewModelProvider(this).get(UpsertEmailBarcodeViewModel.class);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Not attached to the container; binding must exist before onViewCreated and onActivityCreated
    // read its views.
    binding = DataBindingUtil.inflate(inflater, R.layout.upsert_email_barcode_fragment, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated, which has already found the notes field and started
    // observing generation results.
    binding.pickEmail.setOnClickListener(new EmailTypeSwitchClickListener(this));
  }
}
