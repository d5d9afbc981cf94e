package b.f;

import androidx.collection.LongSparseArray;

/**
 * The obfuscated name of androidx.collection.LongSparseArray: {@code e} get, {@code i} put,
 * {@code k} size, {@code h} keyAt, {@code l} valueAt, {@code g} isEmpty.
 */
public class e_2<E> extends LongSparseArray<E> {

    public e_2() {
    }

    public e_2(int initialCapacity) {
        super(initialCapacity);
    }

    public E e(long key) {
        return get(key);
    }

    public void i(long key, E value) {
        put(key, value);
    }

    public int k() {
        return size();
    }

    public long h(int index) {
        return keyAt(index);
    }

    public E l(int index) {
        return valueAt(index);
    }

    public boolean g() {
        return isEmpty();
    }
}
