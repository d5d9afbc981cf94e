/*
 * Pairs a barcode with the strings found for it. The constructor copies the given list into its
 * own, and the getter hands out an immutable snapshot, so the stored list can't be changed through
 * what it returns.
 */
package app.barcode.filter;

import app.barcode.model.Barcode;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class ScanResult {
    public final List<String> foundStrings = new ArrayList<>();
    public final Barcode barcode;

    public ScanResult(Barcode barcode, List<String> list) {
        this.barcode = barcode;
        // A null list throws NullPointerException here.
        this.foundStrings.addAll(list);
    }

    public List<String> getFoundStrings() {
        // ImmutableList.copyOf rejects null elements, so a stored null makes this call throw.
        return ImmutableList.copyOf(this.foundStrings);
    }

    @Override
    public String toString() {
        e.g.b.a.e_2 stringHelper = e.g.a.d.b.b_2.c1(this);
        stringHelper.e("barcode", this.barcode);
        stringHelper.e("foundStrings", this.foundStrings);
        return stringHelper.toString();
    }
}
