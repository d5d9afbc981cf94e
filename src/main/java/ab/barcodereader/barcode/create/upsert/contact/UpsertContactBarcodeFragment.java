/*
 * Edits a contact barcode. validate writes the form's fields into the ContactContent state, and
 * the form can be filled from an existing barcode or from a contact picked on the device. Once the
 * permission callback reports a grant, the picker starts with request code 1231. onActivityResult
 * then processes the returned intent on a background thread and feeds the outcome into the view
 * model's contact LiveData. The fragment observes that LiveData for its view's lifetime, and
 * accept copies phone, email and address text from ContactDetails into the form.
 */
package ab.barcodereader.barcode.create.upsert.contact;

import app.barcode.create.contact.ContactDetails;
import app.barcode.create.contact.ContactDetailsConsumer;
import app.barcode.create.contact.ContactObserver;
import app.barcode.create.contact.ContactResultCallable;
import app.barcode.create.contact.ContactResultExtractor;
import app.barcode.create.contact.PickContactClickListener;
import app.barcode.content.AddressType;
import app.barcode.content.ContactContent;
import app.barcode.content.EmailRecord;
import app.barcode.content.PersonName;
import app.barcode.content.PhoneNumber;
import app.barcode.content.PhoneType;
import app.barcode.content.PostalAddress;
import app.barcode.model.Barcode;
import lib.commons.util.contact.picker.ContactPicker;
import app.coroutine.CoroutineResultAdapter;
import app.helper.AppHelpers;
import app.permission3.Permission;
import app.permission3.PermissionCallback;
import app.permission3.PermissionUtils;
import app.ui.binding.ContactFormBaseBinding;
import app.ui.callback.Callback;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.util.Optional;

import java.util.Objects;

import bolts.Task;

public class UpsertContactBarcodeFragment extends Hilt_UpsertContactBarcodeFragment implements Callback {
    public ContactFormBaseBinding contactBinding;
    public final PermissionCallback permissionListener = new PermissionCallback() {
        @Override
        public void onDenied(Permission permission) {
            // Here this is the anonymous callback, not the fragment, so the callback is what
            // dispatchResult receives.
            PermissionUtils.dispatchResult(this, permission);
        }

        @Override
        public void onGranted(Permission permission) {
            // 1231 is the request code of the contact picker result
            ContactPicker.INSTANCE.pickContact(UpsertContactBarcodeFragment.this, 1231);
        }
    };
    public UpsertContactBarcodeViewModel contactViewModel;

    /**
     * Hands the base class the contact view model, which onCreate assigns before calling
     * super.onCreate.
     */
    @Override
    public UpsertBarcodeFragmentViewModel createViewModel() {
        return this.contactViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Picker results go through three steps. ContactResultCallable runs in the background with
        // the result code and intent, ContactResultExtractor processes its task, and
        // CoroutineResultAdapter passes the outcome to the view model's contact LiveData. Any
        // other request code goes to the base class.
        if (requestCode == 1231) {
            UpsertContactBarcodeViewModel upsertContactBarcodeViewModel = this.contactViewModel;
            Objects.requireNonNull(upsertContactBarcodeViewModel);
            Task.callInBackground(new ContactResultCallable(upsertContactBarcodeViewModel, resultCode, intent)).continueWith(ContactResultExtractor.INSTANCE).continueWith(new CoroutineResultAdapter(upsertContactBarcodeViewModel.contact));
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void fillFields(Barcode barcode) {
        super.fillFields(barcode);
        // A null barcode skips ContactDetailsConsumer, leaving only what the base class filled in.
        Optional.ofNullable(barcode).ifPresent(new ContactDetailsConsumer(this));
    }

    @Override
    public boolean validate() {
        // Without a ContactContent state there is nothing to write into, so validation fails
        // immediately.
        ContactContent contactContent = getStateOf(ContactContent.class);
        if (contactContent == null) {
            return false;
        }
        String lastName = AppHelpers.getTrimmedText(this.contactBinding.editTextLast);
        // Each name part is trimmed and stored before the emptiness check below, so a failed
        // validation still leaves the typed parts in the state.
        contactContent.ensurePersonName();
        contactContent.personName.lastName = lastName;
        String firstName = AppHelpers.getTrimmedText(this.contactBinding.editTextFirst);
        contactContent.ensurePersonName();
        contactContent.personName.firstName = firstName;
        String middleName = AppHelpers.getTrimmedText(this.contactBinding.editTextMiddle);
        contactContent.ensurePersonName();
        contactContent.personName.middleName = middleName;
        String prefix = AppHelpers.getTrimmedText(this.contactBinding.editTextPrefix);
        contactContent.ensurePersonName();
        contactContent.personName.prefix = prefix;
        String suffix = AppHelpers.getTrimmedText(this.contactBinding.editTextSuffix);
        contactContent.ensurePersonName();
        PersonName personName = contactContent.personName;
        personName.suffix = suffix;
        // Fails only when all five name parts are empty; any one of them, such as a suffix alone,
        // passes. Length -1 is Snackbar.LENGTH_SHORT.
        if (personName.prefix.isEmpty() && contactContent.personName.firstName.isEmpty() && contactContent.personName.middleName.isEmpty() && contactContent.personName.lastName.isEmpty() && contactContent.personName.suffix.isEmpty()) {
            Snackbar.make(this.contactBinding.contentRoot, getString(ab.barcodereader.R.string.enter_contact_name), -1).show();
            return false;
        }
        String title = AppHelpers.getTrimmedText(this.contactBinding.editTextTitle);
        // A null title stays null; otherwise it is trimmed once more before storing.
        contactContent.title = title != null ? title.trim() : null;
        String organization = AppHelpers.getTrimmedText(this.contactBinding.editTextOrganization);
        contactContent.organization = organization != null ? organization.trim() : null;
        String phone = AppHelpers.getTrimmedText(this.contactBinding.editTextPhone);
        // An entry found by findPhone is updated in place. If the entry has no type, it is given
        // MOBILE and appended to phones, so it is added only once.
        PhoneNumber phoneNumber = (PhoneNumber) Optional.ofNullable(contactContent.findPhone(PhoneType.MOBILE)).orElse(new PhoneNumber());
        phoneNumber.number = phone;
        PhoneType phoneType = PhoneType.MOBILE;
        if (phoneNumber.phoneType == null) {
            phoneNumber.phoneType = phoneType;
            contactContent.phones.add(phoneNumber);
        }
        String email = AppHelpers.getTrimmedText(this.contactBinding.editTextEmail);
        // Email follows the same pattern: the HOME entry is reused, and an entry without a
        // location is set to HOME and appended.
        EmailRecord emailRecord = (EmailRecord) Optional.ofNullable(contactContent.findEmail(AddressType.HOME)).orElse(new EmailRecord());
        emailRecord.address = email;
        AddressType addressType = AddressType.HOME;
        if (emailRecord.location == null) {
            emailRecord.location = addressType;
            contactContent.emails.add(emailRecord);
        }
        String address = AppHelpers.getTrimmedText(this.contactBinding.editTextAddress);
        PostalAddress postalAddress = (PostalAddress) Optional.ofNullable(contactContent.findAddress(AddressType.HOME)).orElse(new PostalAddress());
        // Only the first address line is written; any further lines of an existing HOME address
        // are kept.
        if (postalAddress.addressLines.isEmpty()) {
            postalAddress.addressLines.add(address);
        } else {
            postalAddress.addressLines.set(0, address);
        }
        AddressType postalAddressType = AddressType.HOME;
        if (postalAddress.location == null) {
            postalAddress.location = postalAddressType;
            contactContent.addresses.add(postalAddress);
        }
        String url = AppHelpers.getTrimmedText(this.contactBinding.editTextUrl);
        // Only the first URL is replaced or added; later URLs in the list are left as they are.
        if (contactContent.urls.isEmpty()) {
            contactContent.urls.add(url);
        } else {
            contactContent.urls.set(0, url);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Fails fast with NullPointerException if the inherited viewModel field is still null. The
        // contact view model is then fetched before super.onCreate, so createViewModel already has
        // it.
        Objects.requireNonNull(this.viewModel);
        this.contactViewModel = new ViewModelProvider(this).get(UpsertContactBarcodeViewModel.class);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.contactBinding = (ContactFormBaseBinding) DataBindingUtil.inflate(layoutInflater, ab.barcodereader.R.layout.upsert_contact_info_barcode_fragment, viewGroup, false);
        return this.contactBinding.getRoot();
    }

    @Override
    public void accept(Object obj) {
        // Objects of any other type are ignored; the three fields are overwritten, not appended
        // to.
        if (obj instanceof ContactDetails) {
            ContactDetails contactDetails = (ContactDetails) obj;
            this.contactBinding.editTextPhone.setText(contactDetails.phoneNumbers);
            this.contactBinding.editTextEmail.setText(contactDetails.emails);
            this.contactBinding.editTextAddress.setText(contactDetails.addresses);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.contactBinding.pickContact.setOnClickListener(new PickContactClickListener(this));
        // Observing with the view lifecycle owner ties the ContactObserver to this view, so a
        // recreated view does not keep a stale observer on the single-event LiveData.
        this.contactViewModel.contact.observe(getViewLifecycleOwner(), new ContactObserver(this));
    }
}
