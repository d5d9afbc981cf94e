package b.t;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * The obfuscated name of androidx.lifecycle.MutableLiveData: {@code i} observe, {@code g}
 * getValue, {@code n} setValue, {@code o} postValue, {@code h} hasActiveObservers.
 */
public class r<T> extends MutableLiveData<T> {

    public r() {
    }

    public r(T value) {
        super(value);
    }

    public void i(LifecycleOwner owner, s<? super T> observer) {
        observe(owner, observer);
    }

    public T g() {
        return getValue();
    }

    public void n(T value) {
        setValue(value);
    }

    public void o(T value) {
        postValue(value);
    }

    public boolean h() {
        return hasActiveObservers();
    }
}
