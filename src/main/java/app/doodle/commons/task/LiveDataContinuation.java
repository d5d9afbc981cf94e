package app.doodle.commons.task;

import androidx.lifecycle.MutableLiveData;

import bolts.Continuation;
import bolts.Task;

/**
 * Posts the result of the finished task into liveData, so its observers receive it on the main
 * thread. A failed task has no result and posts null.
 */
public final class LiveDataContinuation<T> implements Continuation<T, Void> {

    public final MutableLiveData<T> liveData;

    public LiveDataContinuation(MutableLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public Void then(Task<T> task) {
        liveData.postValue(task.getResult());
        return null;
    }
}
