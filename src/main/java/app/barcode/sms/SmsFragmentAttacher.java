/*
 * A fragment action that, when performed, passes the fragment through AppHelpers.ifInstanceOf with
 * the SMS fragment class and an observer wrapping this attacher.
 */
package app.barcode.sms;

import ab.barcodereader.barcode.create.upsert.sms.UpsertSmsBarcodeFragment;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.barcode.create.contact.phone.PhonePicker;
import app.helper.AppHelpers;
import app.lifecycle.FragmentAction;

public class SmsFragmentAttacher implements FragmentAction {

    /**
     * The picker that the observer reaches through this field when it fills the SMS fragment.
     */
    public final PhonePicker presenter;

    public SmsFragmentAttacher(final PhonePicker presenter) { this.presenter = presenter; }

    @Override
    public void perform(final Fragment fragment) {
        AppHelpers.ifInstanceOf(fragment, UpsertSmsBarcodeFragment.class, new SmsFragmentObserver(this));
    }
}
