package e.b.a.b.g.livedata;

import androidx.lifecycle.MutableLiveData;

import lib.android.kit.core.data.Result;

public class LiveDataResultCallback<T> implements ResultCallback<T> {

    public final MutableLiveData<Result<T>> liveData;
    public final Result<T> loadingResult = Result.loading();

    public LiveDataResultCallback(MutableLiveData<Result<T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable throwable) {
        liveData.postValue(Result.error(throwable));
    }

    @Override
    public void onSuccess(T result) {
        liveData.postValue(Result.success(result));
    }

    /**
     * Unlike the other two callbacks, this uses setValue, so it must be called on the main thread.
     */
    @Override
    public void onComplete() {
        liveData.setValue(loadingResult);
    }
}
