package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;
import b.t.r;
import b.t.s;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * LiveData whose values are delivered once, to a single observer
 */
public class SingleEventLiveData<T> extends r<T> {
  public final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void i(LifecycleOwner owner, s<? super T> observer) {

    // This is only a warning. Extra observers are still added, but the shared pending flag lets
    // just one receive each value.
    if (h()) {
      Timber.w("Multiple observers registered but only one will be notified of changes.", new Object[0]);
    }

    final OnceObserver<T> test = new OnceObserver<T>(this, observer);
    super.i(owner, test);
  }

  @Override
  public void n(T t) {
    // Set pending before posting, so the OnceObserver lets this value through.
    pending.set(true);
    super.n(t);
  }
}
