package b.t;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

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

    /**
     * An observer that is an {@code s} goes through {@code i}, so subclasses that override
     * {@code i} also see observers added with the real name.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (observer instanceof s) {
            i(owner, (s<? super T>) observer);
        } else {
            super.observe(owner, observer);
        }
    }

    public void i(LifecycleOwner owner, s<? super T> observer) {
        super.observe(owner, observer);
    }

    public T g() {
        return getValue();
    }

    /**
     * Values set with the real name, postValue's included, go through {@code n}, so subclasses
     * that override {@code n} see every value.
     */
    @Override
    public void setValue(T value) {
        n(value);
    }

    public void n(T value) {
        super.setValue(value);
    }

    public void o(T value) {
        postValue(value);
    }

    public boolean h() {
        return hasActiveObservers();
    }
}
