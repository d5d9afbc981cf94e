package e.b.a.b.g.livedata;

import androidx.lifecycle.MediatorLiveData;

import lib.android.kit.core.data.Result;

/**
 * Each callback goes through an inner LiveDataResultCallback that writes results back into this
 * same LiveData.
 */
public class ResultLiveData<T> extends MediatorLiveData<Result<T>> implements ResultCallback<T> {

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
