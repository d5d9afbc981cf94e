/*
 * Edits a URL barcode with a title field and a URL field; validate writes both back into the
 * UrlType state. pickerListener offers two ways to fill the form: item 0 opens an app picker
 * dialog, and item 1 requests READ_CONTACTS and, once granted, launches the contact picker under
 * request code 1223. onActivityResult parses that result on a background thread, and a picked app
 * comes back through accept and is processed the same way. Both paths post their outcome to the
 * view model's fragmentActions.
 */
package ab.barcodereader.barcode.create.upsert.url;

import ab.barcodereader.R;
import app.picker.DefaultPickAppSource;
import ab.barcodereader.app.picker.PickAppDialog;
import app.barcode.model.Barcode;
import app.barcode.content.UrlType;
import app.ui.binding.AbstractMessageFormBinding;
import app.barcode.create.url.controller.ContactResultCallable;
import app.barcode.create.url.controller.PickContactClickListener;
import app.barcode.create.url.controller.StoreLinkCallable;

import app.helper.AppHelpers;
import app.item.AppItem;
import c.a.a.choice.ChoiceDialogHelper;
import lib.commons.util.contact.picker.ContactPicker;
import app.permission3.Permission;
import app.permission3.PermissionCallback;
import app.permission3.PermissionUtils;
import app.permission3.SinglePermission;
import app.doodle.commons.task.LiveDataContinuation;
import app.ui.callback.Callback;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.List;

import bolts.Task;

public class UpsertUrlBarcodeFragment extends Hilt_UpsertUrlBarcodeFragment implements Callback {

    public UpsertUrlBarcodeViewModel viewModel;

    public ChoiceDialogHelper permissionRequester;

    public static final int initialPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Scoped to this fragment through the factory from getDefaultViewModelProviderFactory, so
        // the same instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(UpsertUrlBarcodeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.upsert_url_barcode_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1223 is the code permissionListener passes to the contact picker, so only that result is
        // handled here; every other code goes to the base class.
        if (requestCode == 1223) {
            // The picked contact is read off the UI thread, and the continuation forwards the
            // task's outcome to fragmentActions.
            Task task = Task.callInBackground(new ContactResultCallable(viewModel, resultCode, data));
            task.continueWith(new LiveDataContinuation(viewModel.fragmentActions));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AbstractMessageFormBinding.class.cast(binding).button.setOnClickListener(new PickContactClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.bindFragment(this);
        setupInputLayout(AbstractMessageFormBinding.class.cast(binding).inputLayout, R.string.url_str);
    }

    @Override
    public void fillFields(Barcode barcode) {
        super.fillFields(barcode);
        // With no barcode there is nothing to copy; the base class has already run by this point.
        if (barcode == null) {
            return;
        }
        // The barcode must hold a UrlType value; any other value type throws ClassCastException at
        // this cast.
        UrlType urlType = (UrlType) barcode.format.getValue();
        AbstractMessageFormBinding.class.cast(binding).editTextFirst.setText(urlType.data.title);
        AbstractMessageFormBinding.class.cast(binding).editTextSecond.setText(urlType.data.url);
    }

    @Override
    public boolean validate() {
        String url = AppHelpers.getTrimmedText(AbstractMessageFormBinding.class.cast(binding).editTextSecond);
        // The URL is required after trimming, so whitespace-only input fails here, while the title
        // may be empty.
        if (url.isEmpty()) {
            AbstractMessageFormBinding.class.cast(binding).editTextSecond.setError(Q(R.string.required));
            return false;
        }
        UrlType urlType = getStateOf(UrlType.class);
        // Without a UrlType in state nothing can be saved, so validation fails without an error on
        // any field.
        if (urlType == null) {
            return false;
        }
        // State is written only after both checks pass, so a failed validation leaves the stored
        // title and URL unchanged.
        urlType.data.url = url;
        urlType.data.title = AppHelpers.getTrimmedText(AbstractMessageFormBinding.class.cast(binding).editTextFirst);
        return true;
    }

    public final PermissionCallback permissionListener = new PermissionCallback() {
        @Override
        public void onDenied(Permission permission) {
            // A denied permission does not launch the picker.
            PermissionUtils.dispatchResult(this, permission);
        }

        @Override
        public void onGranted(Permission permission) {
            // Launches the picker with the same 1223 code that onActivityResult checks for.
            ContactPicker.INSTANCE.pickContact(UpsertUrlBarcodeFragment.this, 1223);
        }
    };

    public final ChoiceDialogHelper.IntSelectionCallback pickerListener = new ChoiceDialogHelper.IntSelectionCallback() {
        @Override
        public void select(int item) {

            // Item 0 shows the app picker dialog under the tag pick_app, and item 1 asks for
            // contacts permission first; any other index does nothing.
            switch (item) {
                case 0:
                    DefaultPickAppSource.INSTANCE.showDialog(new PickAppDialog(), UpsertUrlBarcodeFragment.this.x(), "pick_app");
                    break;
                case 1:
                    permissionsDelegate.request(new SinglePermission(Manifest.permission.READ_CONTACTS), permissionListener);
                    break;
            }
        }
    };

    @Override
    public void accept(Object value) {
        // Only AppItem values are handled and other values are ignored. The single app is wrapped
        // in a one-element list for StoreLinkCallable, and its result reaches fragmentActions just
        // like the contact path.
        if (value instanceof AppItem) {
            List<AppItem> apps = Collections.singletonList(((AppItem) value));
            Task task = Task.callInBackground(new StoreLinkCallable(apps));
            task.continueWith(new LiveDataContinuation(viewModel.fragmentActions));
        }
    }
}
