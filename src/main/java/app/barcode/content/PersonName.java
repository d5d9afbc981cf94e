/*
 * Holds the parts of a person's name, plus a separate full-name field, as a mutable object with
 * Lombok-generated setters. equals, hashCode and toString each cover all six fields, so adding a
 * field means updating all three.
 */
package app.barcode.content;

import lombok.Setter;

import e.g.b.a.e_2;

import java.util.Arrays;

@Setter
public class PersonName {
    public String prefix;
    public String firstName;
    public String middleName;
    public String lastName;
    public String suffix;
    public String fullName;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and also admits subclasses.
        if (!(o instanceof PersonName)) {
            return false;
        }
        PersonName that = (PersonName) o;
        return e.g.a.d.b.b_2.O(prefix, that.prefix) &&
                e.g.a.d.b.b_2.O(firstName, that.firstName) &&
                e.g.a.d.b.b_2.O(middleName, that.middleName) &&
                e.g.a.d.b.b_2.O(lastName, that.lastName) &&
                e.g.a.d.b.b_2.O(suffix, that.suffix) &&
                e.g.a.d.b.b_2.O(fullName, that.fullName);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, in a fixed order. Within
        // Arrays.hashCode a null part counts as 0, so all-null names share one hash.
        return Arrays.hashCode(new Object[] {
                prefix, firstName, middleName, lastName, suffix, fullName
        });
    }

    @Override
    public String toString() {
        e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("prefix", prefix);
        helper.e("firstName", firstName);
        helper.e("middleName", middleName);
        helper.e("lastName", lastName);
        helper.e("suffix", suffix);
        // The full name is printed under the label name, not fullName.
        helper.e("name", fullName);
        helper.d = true;
        return helper.toString();
    }
}
