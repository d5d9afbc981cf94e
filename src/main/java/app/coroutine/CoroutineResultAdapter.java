/*
 * A Bolts continuation that takes a finished task's result through AppHelpers, posts it to a
 * LiveData and also returns it to the next continuation.
 */
package app.coroutine;

import app.helper.AppHelpers;

import androidx.lifecycle.MutableLiveData;

import bolts.Continuation;
import bolts.Task;

public final class CoroutineResultAdapter implements Continuation {

    public final MutableLiveData liveData;

    public CoroutineResultAdapter(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object then(Task task) {
        Object result = AppHelpers.getTaskResult(task);
        // postValue can be called off the main thread; observers get the value later on the main
        // thread.
        liveData.postValue(result);
        return result;
    }
}
