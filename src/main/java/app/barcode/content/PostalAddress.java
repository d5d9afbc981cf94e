/*
 * Mutable postal address made of an address type and an ordered list of lines. Callers can get an
 * immutable copy of the lines, the lines joined by newlines, or only the non-empty lines; equality
 * and hashing use both fields.
 */
package app.barcode.content;

import lombok.Setter;

import android.text.TextUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import e.g.b.a.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Setter
public class PostalAddress {

    public AddressType location;

    public final List<String> addressLines = new ArrayList<>();

    public List<String> getAddressLines() {
        // Snapshot copy, so later changes to addressLines do not show in it; Guava's ImmutableList
        // throws NullPointerException when a line is null.
        return ImmutableList.copyOf(this.addressLines);
    }

    public String joinAddressLines() {
        // Joins with newlines, e.g. lines "1 Main St" and "Springfield" give "1 Main
        // St\nSpringfield"; a null line makes Joiner throw.
        return Joiner.on('\n').join(this.addressLines);
    }

    /**
     * Same as joinAddressLines.
     */
    public String asText() {
        return joinAddressLines();
    }

    /**
     * The lines that are neither null nor empty, in their order.
     */
    public List<String> nonEmptyLines() {
        List<String> lines = new ArrayList<>();
        for (String line : addressLines) {
            if (!TextUtils.isEmpty(line)) {
                lines.add(line);
            }
        }
        return lines;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            return object instanceof PostalAddress
                && e.g.a.d.b.b_2.O(this.location, (((PostalAddress) object).location))
                && e.g.a.d.b.b_2.O(this.addressLines, (((PostalAddress) object).addressLines));
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[] {location, addressLines});
    }

    @Override
    public String toString() {
        e_2 r = e.g.a.d.b.b_2.c1(this);
        r.e("location", location);
        r.e("addressLines", addressLines);
        r.d = true;
        return r.toString();
    }

}
