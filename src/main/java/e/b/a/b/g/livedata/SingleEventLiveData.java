/*
 * LiveData that delivers each value once: setValue raises the pending flag, and every observer is
 * wrapped in SingleEventObserver, which consumes the flag.
 */
package e.b.a.b.g.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class SingleEventLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {

        if (hasActiveObservers()) {
            // Several observers may register, but the first to clear pending takes the value and
            // the rest skip it.
            Timber.i("Multiple observers registered but only one will be notified of changes.", new Object[0]);
        }

        if (Optional.<Class<?>>ofNullable(null)
                .map(new ClassMatchPredicate(owner))
                .orElse(Boolean.TRUE)) {
            super.observe(owner, new SingleEventObserver(SingleEventLiveData.this, observer));
        }
    }

    @Override
    public void setValue(T t) {
        // Raised before super.setValue so the synchronous dispatch finds it set; postValue also
        // ends in setValue.
        pending.set(true);
        super.setValue(t);
    }
}
