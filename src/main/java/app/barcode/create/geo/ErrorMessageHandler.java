/*
 * Continuation that copies a task's text result, such as CoordinateValidationCallable's error or
 * null, into a LiveData.
 */
package app.barcode.create.geo;

import androidx.lifecycle.MutableLiveData;

import app.helper.AppHelpers;

import bolts.Continuation;
import bolts.Task;

public final class ErrorMessageHandler implements Continuation {

    public final MutableLiveData<CharSequence> liveData;

    public ErrorMessageHandler(MutableLiveData<CharSequence> liveData) {
        this.liveData = liveData;
    }

    @Override
    public Object then(Task task) {
        // setValue, unlike postValue, must run on the main thread, so this continuation has to be
        // scheduled there.
        liveData.setValue((CharSequence) AppHelpers.getTaskResult(task));
        return null;
    }

}
