package app.barcode.create.geo;

import b.t.r;

import app.helper.AppHelpers;

import d.d_2;
import d.f_2;

/**
 * Copies a validation task's message into liveData. Null means the value is valid.
 */
public final class ErrorMessageHandler implements d_2 {

    public final r<CharSequence> liveData;

    public ErrorMessageHandler(r<CharSequence> liveData) {
        this.liveData = liveData;
    }

    @Override
    public Object a(f_2 task) {
        liveData.n((CharSequence) AppHelpers.getTaskResult(task));
        return null;
    }

}
