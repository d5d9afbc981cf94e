package app.doodle.commons.task;

import androidx.lifecycle.MutableLiveData;

import d.d_2;
import d.f_2;

/**
 * Posts the result of the finished task into liveData, so its observers receive it on the main
 * thread. A failed task has no result and posts null.
 */
public final class LiveDataContinuation<T> implements d_2<T, Void> {

    public final MutableLiveData<T> liveData;

    public LiveDataContinuation(MutableLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public Void a(f_2<T> task) {
        liveData.postValue(task.e());
        return null;
    }
}
