/*
 * A lifecycle listener that sets an error message on the text fragment's input layout, but skips
 * the call when the error already shown equals the new one. Activities are left unchanged.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.lifecycle.LifecycleListener;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;
import com.google.common.base.Optional;

import timber.log.Timber;

public class TextErrorState implements LifecycleListener {

    /**
     * May be null, and a null passed to setError clears the error shown on the layout.
     */
    public final CharSequence errorMessage;

    public TextErrorState(final CharSequence errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void onFragment(final Fragment fragment) {
        final UpsertTextBarcodeFragment textFragment = UpsertTextBarcodeFragment.class.cast(fragment);
        final CharSequence currentError = textFragment.binding.inputLayout.getError();
        // A null current error is compared as "". So when no error is shown, a new "" counts as
        // equal and nothing is set, while a null new message never equals "" and setError(null)
        // still runs.
        if (((CharSequence) Optional.fromNullable(currentError).or("")).equals(errorMessage)) {
            Timber.d(
                "currentError=%s newError=%s are same. Not updating error text.",
                currentError, errorMessage
            );
        } else {
            // Reached only when the message differs from what is shown, so an equal error is not
            // set twice.
            textFragment.binding.inputLayout.setError(errorMessage);
        }
    }

    /**
     * Only the text fragment shows this state; an activity is left as it is.
     */
    @Override
    public void onActivity(final AppCompatActivity activity) {
    }

    @Override
    public String toString() {
        final e_2 helper = b_2.c1(this);
        helper.e("error", errorMessage);
        return helper.toString();
    }
}
