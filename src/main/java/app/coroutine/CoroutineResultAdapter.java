package app.coroutine;

import app.helper.AppHelpers;

import b.t.r;

import d.d_2;
import d.f_2;

/**
 * Passes each task result to liveData, then returns that same object to the caller.
 */
public final class CoroutineResultAdapter implements d_2 {

    public final r liveData;

    public CoroutineResultAdapter(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object a(f_2 task) {
        Object result = AppHelpers.getTaskResult(task);
        liveData.o(result);
        return result;
    }
}
