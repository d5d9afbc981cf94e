/*
 * Each setValue raises a shared pending flag, and every observer is wrapped in a OnceObserver that
 * clears the flag atomically before delivering. As a result each value reaches at most one
 * observer, and a delivered value is not replayed when an observer becomes active again.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * LiveData whose values are delivered once, to a single observer
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {
  public final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {

    // This only warns; registration still goes ahead, and the observers then compete for each
    // value.
    if (hasActiveObservers()) {
      Timber.w("Multiple observers registered but only one will be notified of changes.", new Object[0]);
    }

    final OnceObserver<T> test = new OnceObserver<T>(this, observer);
    super.observe(owner, test);
  }

  @Override
  public void setValue(T t) {
    // The flag is set before super.setValue, because dispatch to active observers happens inside
    // that call.
    pending.set(true);
    super.setValue(t);
  }
}
