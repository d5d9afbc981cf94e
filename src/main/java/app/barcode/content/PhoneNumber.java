/*
 * A mutable value object for one phone entry: a number and its PhoneType, with Lombok setters. It
 * writes itself into a DetailsBuilder and defines equals and hashCode over both fields.
 */
package app.barcode.content;

import lombok.Setter;

import ab.barcodereader.R;

import e.g.b.a.e_2;

import app.barcode.result.actions.DetailsBuilder;

import java.util.Arrays;

@Setter
public class PhoneNumber {
    public static final int DEFAULT_VALUE;

    public PhoneType phoneType;
    public String number;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Leaves both fields null until the setters or direct field writes fill them.
     */
    public PhoneNumber() {
    }

    public PhoneNumber(String number) {
        this.number = number;
    }

    public void fillFields(DetailsBuilder ui) {
        ui.addField(R.string.phone, number);
        // With no type set, the Type row is added with a null value. Otherwise the name is
        // localized through the builder's context.
        ui.addField(R.string.type, phoneType != null ? phoneType.getName(ui.context) : null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PhoneNumber)) {
            return false;
        }
        PhoneNumber that = (PhoneNumber) o;
        return e.g.a.d.b.b_2.O(this.phoneType, that.phoneType) &&
                e.g.a.d.b.b_2.O(this.number, that.number);
    }

    @Override
    public int hashCode() {
        // Covers the same two fields as equals, so equal entries share a hash code.
        return Arrays.hashCode(new Object[] {
                phoneType, number
        });
    }

    @Override
    public String toString() {
        e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("phoneType", phoneType);
        helper.e("number", number);
        helper.d = true;
        return helper.toString();
    }
}
