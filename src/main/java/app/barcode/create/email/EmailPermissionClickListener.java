/*
 * Click listener that relaunches the shared ContactPicker launcher for an email upsert fragment.
 * It wraps the fragment and a request code in a FragmentIntentLauncher, so the pick result comes
 * back through that fragment.
 */
package app.barcode.create.email;

import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeFragment;

import android.view.View;

import lib.commons.util.contact.picker.ContactPicker;
import app.intent4.FragmentIntentLauncher;
import app.intent4.IntentLauncherBase;

public final class EmailPermissionClickListener implements View.OnClickListener {

    public final UpsertEmailBarcodeFragment fragment;
    /**
     * Request code handed to FragmentIntentLauncher; EmailSuggestionObserver creates this listener
     * with 1213.
     */
    public final int index;

    public EmailPermissionClickListener(UpsertEmailBarcodeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Opens the contact picker again, delivering the result to the fragment.
        IntentLauncherBase launcher = ContactPicker.INSTANCE;
        launcher.dispatch(fragment.D0(), new FragmentIntentLauncher(fragment, index));
    }
}
