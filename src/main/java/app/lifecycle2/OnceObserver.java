package app.lifecycle2;

import b.t.s;

/**
 * Passes a value on to the wrapped observer only while one is pending
 */
public final class OnceObserver<T> implements s<T> {
  public final SingleEventLiveData<T> liveData;
  public final s<? super T> observer;

  public OnceObserver(SingleEventLiveData<T> liveData, s<? super T> observer) {
    this.liveData = liveData;
    this.observer = observer;
  }

  @Override public void a(T t) {
    // Clearing pending atomically lets only the first delivery after a set reach the observer.
    // Later redeliveries are dropped.
    if (liveData.pending.compareAndSet(true, false)) {
      observer.a((T) t);
    }
  }
}
