/*
 * MediatorLiveData of Resource that is its own ResultCallback: each call is forwarded to an inner
 * LiveDataResultCallback that posts or sets values on this object.
 */
package e.b.a.b.g.livedata;

import androidx.lifecycle.MediatorLiveData;

import app.state.Resource;

public class ResultLiveData<T> extends MediatorLiveData<Resource<T>> implements ResultCallback<T> {

    public final ResultCallback<T> callback = new LiveDataResultCallback<>(this);

    @Override
    public void onError(Throwable throwable) {
        callback.onError(throwable);
    }

    @Override
    public void onSuccess(T result) {
        callback.onSuccess(result);
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }
}
