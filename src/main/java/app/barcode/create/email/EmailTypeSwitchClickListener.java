/*
 * Click listener that asks the email fragment's permissionHelper to show a two-option prompt
 * labelled contact and phone. The answer is reported through the fragment's permissionCallback.
 */
package app.barcode.create.email;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeFragment;

import android.view.View;

public final class EmailTypeSwitchClickListener implements View.OnClickListener {
    public final UpsertEmailBarcodeFragment fragment;

    public EmailTypeSwitchClickListener(UpsertEmailBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Arguments come in icon and label pairs: the person icon with contact, then the phone
        // icon with phone.
        this.fragment.permissionHelper.show(this.fragment, this.fragment.permissionCallback, R.drawable.ic_person_black_24dp, R.string.contact, R.drawable.ic_phone_android_black_24dp, R.string.phone);
    }
}
