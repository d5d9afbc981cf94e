/*
 * Backs the text barcode screen. submitText runs validation in a bolts background task and adapts
 * its result into state, which the fragment observes with a listener observer. events is the
 * one-shot action stream the fragment also observes. context is kept for the fragment's validate,
 * which builds a format editor from it, and validator is kept for use by other code.
 */
package ab.barcodereader.barcode.create.upsert.text;

import app.barcode.text.TextValidationCallable;
import app.barcode.format2.BarcodeFormat;
import app.barcode.generate.BarcodeGenerator;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.clipboard.ClipboardTexts;
import app.lifecycle.FragmentAction;
import app.lifecycle.LifecycleListener;
import app.lifecycle2.SingleEventLiveData;
import app.coroutine.CoroutineResultAdapter;

import androidx.lifecycle.MutableLiveData;

import bolts.Task;

public class UpsertTextBarcodeViewModel extends UpsertBarcodeFragmentViewModel {

    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final ClipboardTexts validator;

    public final MutableLiveData<LifecycleListener> state = new MutableLiveData<>();
    public final MutableLiveData<FragmentAction> events = new SingleEventLiveData<>();

    public UpsertTextBarcodeViewModel(BarcodeGenerator generator, Context context, ClipboardTexts validator) {
        super(generator);
        this.context = context;
        this.validator = validator;
    }

    /**
     * The fragment's text watcher always passes true for onlyValidate; the flag is forwarded
     * unchanged to the callable.
     */
    public final void submitText(BarcodeFormat barcodeFormat, String text, boolean onlyValidate) {
        // The callable runs off the main thread, and its result, or failure, is turned into a
        // value posted to state.
        Task.callInBackground(new TextValidationCallable(this, barcodeFormat, text, onlyValidate))
                .continueWith(new CoroutineResultAdapter(state));
    }
}
