package app.lifecycle2;

import androidx.lifecycle.Observer;

/**
 * Passes a value on to the wrapped observer only while one is pending
 */
public final class OnceObserver<T> implements Observer<T> {
  public final SingleEventLiveData<T> liveData;
  public final Observer<? super T> observer;

  public OnceObserver(SingleEventLiveData<T> liveData, Observer<? super T> observer) {
    this.liveData = liveData;
    this.observer = observer;
  }

  @Override public void onChanged(T t) {
    // Clearing pending atomically lets only the first delivery after a set reach the observer.
    // Later redeliveries are dropped.
    if (liveData.pending.compareAndSet(true, false)) {
      observer.onChanged((T) t);
    }
  }
}
