package app.barcode.create.geo;

import b.t.r;

import app.helper.AppHelpers;

import bolts.Continuation;
import bolts.Task;

/**
 * Copies a validation task's message into liveData. Null means the value is valid.
 */
public final class ErrorMessageHandler implements Continuation {

    public final r<CharSequence> liveData;

    public ErrorMessageHandler(r<CharSequence> liveData) {
        this.liveData = liveData;
    }

    @Override
    public Object then(Task task) {
        liveData.n((CharSequence) AppHelpers.getTaskResult(task));
        return null;
    }

}
