/*
 * Turns result callbacks into Resource values on a MutableLiveData.
 */
package e.b.a.b.g.livedata;

import androidx.lifecycle.MutableLiveData;

import app.state.Resource;

public class LiveDataResultCallback<T> implements ResultCallback<T> {

    public final MutableLiveData<Resource<T>> liveData;
    public final Resource<T> loadingResult = Resource.loading();

    public LiveDataResultCallback(MutableLiveData<Resource<T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable throwable) {
        // postValue works from any thread; the value reaches observers later, on the main thread.
        liveData.postValue(Resource.error(throwable));
    }

    @Override
    public void onSuccess(T result) {
        liveData.postValue(Resource.success(result));
    }

    @Override
    public void onComplete() {
        // setValue applies at once on the main thread, so a value posted just before may arrive
        // after this one.
        liveData.setValue(loadingResult);
    }
}
