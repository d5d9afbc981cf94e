package j.c;

import org.parceler.IdentityCollection;

/**
 * The obfuscated name of org.parceler.IdentityCollection (final, so this wraps one): {@code a}
 * containsKey, {@code b} get, {@code c} getKey, {@code d} isReserved, {@code f} put(id, value),
 * {@code g} reserve, and put(value).
 */
public final class a_2 {

    private final IdentityCollection collection = new IdentityCollection();

    public boolean a(int id) {
        return collection.containsKey(id);
    }

    public <T> T b(int id) {
        return collection.get(id);
    }

    public int c(Object value) {
        return collection.getKey(value);
    }

    public boolean d(int id) {
        return collection.isReserved(id);
    }

    public void f(int id, Object value) {
        collection.put(id, value);
    }

    public int g() {
        return collection.reserve();
    }

    public int put(Object value) {
        return collection.put(value);
    }
}
