/*
 * A fragment action that, when performed, passes the fragment through AppHelpers.ifInstanceOf with
 * the phone fragment class and an observer wrapping this attacher.
 */
package app.barcode.phone;

import ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeFragment;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.barcode.create.contact.phone.PhonePicker;
import app.helper.AppHelpers;
import app.lifecycle.FragmentAction;

public class PhoneFragmentAttacher implements FragmentAction {

    /**
     * The picker that the observer reaches through this field when it fills the phone fragment.
     */
    public final PhonePicker presenter;

    public PhoneFragmentAttacher(final PhonePicker presenter) { this.presenter = presenter; }

    @Override
    public void perform(final Fragment fragment) {
        AppHelpers.ifInstanceOf(
            fragment, UpsertPhoneBarcodeFragment.class, new PhoneFragmentObserver(this)
        );
    }
}
