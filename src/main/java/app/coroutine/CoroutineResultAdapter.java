package app.coroutine;

import app.helper.AppHelpers;

import b.t.r;

import bolts.Continuation;
import bolts.Task;

/**
 * Passes each task result to liveData, then returns that same object to the caller.
 */
public final class CoroutineResultAdapter implements Continuation {

    public final r liveData;

    public CoroutineResultAdapter(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object then(Task task) {
        Object result = AppHelpers.getTaskResult(task);
        liveData.o(result);
        return result;
    }
}
