package e.g.b.a;

import com.google.common.base.MoreObjects;

/**
 * The obfuscated name of Guava's MoreObjects.ToStringHelper, which is final: this wraps one.
 * {@code e}, {@code b}, {@code c}, {@code a} and {@code d} are its add overloads, and the field
 * {@code d} asks for omitNullValues.
 */
public final class e_2 {

    public final MoreObjects.ToStringHelper helper;

    public boolean d;

    public e_2(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public e_2 e(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    public e_2 b(String name, int value) {
        helper.add(name, value);
        return this;
    }

    public e_2 c(String name, long value) {
        helper.add(name, value);
        return this;
    }

    public e_2 a(String name, double value) {
        helper.add(name, value);
        return this;
    }

    public e_2 d(String name, boolean value) {
        helper.add(name, value);
        return this;
    }

    public e_2 add(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    public e_2 omitNullValues() {
        d = true;
        return this;
    }

    @Override
    public String toString() {
        if (d) {
            helper.omitNullValues();
        }
        return helper.toString();
    }
}
