/*
 * Decides which scanned barcodes a history list shows and in what order, and saves those choices
 * into an Android Bundle. The constructor copies the given collections into insertion-ordered
 * sets, which drops duplicates. createDefault builds the one state that isFiltering reports as
 * unfiltered. test checks the result filter, then the format set, then the value-type set. compare
 * hands ordering to the chosen sort order, and toBundle writes every choice as enum ordinals.
 */
package app.barcode.history.filter;

import app.barcode.model.Barcode;
import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.filter.ResultFilter;
import app.barcode.filter.SortOrder;
import com.google.common.base.MoreObjects;
import com.google.common.collect.FluentIterable;

import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import android.os.Bundle;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;

public class HistoryFilter implements Predicate, Comparator {
    /**
     * This field and sortOrder can be reassigned after construction; test and compare read them on
     * every call, so a change applies from the next check on.
     */
    public ResultFilter barcodesType;
    /**
     * An empty set lets test accept any format; a non-empty set limits matches to its members.
     */
    public final Set<BarcodeFormat2> formats = new LinkedHashSet<>();
    /**
     * Value types are checked only for QR codes; an empty set accepts any value type.
     */
    public final Set<BarcodeType2> formatValues = new LinkedHashSet<>();
    public SortOrder sortOrder;

    public HistoryFilter(
            ResultFilter barcodesType,
            Collection<BarcodeFormat2> formats,
            Collection<BarcodeType2> formatValues,
            SortOrder sortOrder) {
        this.barcodesType = barcodesType;
        this.formats.addAll(formats);
        this.formatValues.addAll(formatValues);
        this.sortOrder = sortOrder;
    }

    /**
     * ResultFilter.ALL, no format or value-type limits and SortOrder.TIME_DESC form exactly the
     * combination for which isFiltering returns false.
     */
    public static HistoryFilter createDefault() {
        return new HistoryFilter(
                ResultFilter.ALL,
                Collections.emptyList(),
                Collections.emptyList(),
                SortOrder.TIME_DESC);
    }

    /**
     * Returns true as soon as any one field differs from createDefault, so a non-default sort
     * order alone counts as filtering even though it excludes no barcode.
     */
    public boolean isFiltering() {
        return barcodesType != ResultFilter.ALL
                || sortOrder != SortOrder.TIME_DESC
                || !formats.isEmpty()
                || !formatValues.isEmpty();
    }

    /**
     * Each enum is stored by its ordinal under a fixed key, so reading the Bundle back depends on
     * the enum declaration order staying the same between save and restore.
     */
    public Bundle toBundle() {
        Bundle outState = new Bundle();
        Integer value = barcodesType.ordinal();
        if (value != null) {
            outState.putInt("param_barcodes_type", value);
        }
        // The lists keep the sets' insertion order, and an empty set is written as an empty list
        // rather than left out.
        Function<Enum, Integer> function = Enum::ordinal;
        outState.putIntegerArrayList("param_selected_formats",
                new ArrayList<>(FluentIterable.from(formats)
                        .transform(function)
                        .toList()));
        outState.putIntegerArrayList(
                "param_selected_format_values",
                new ArrayList<>(FluentIterable.from(formatValues)
                        .transform(function)
                        .toList()));
        value = sortOrder.ordinal();
        if (value != null) {
            outState.putInt("param_sort_order", value);
        }
        return outState;
    }

    /**
     * Casts both arguments to Barcode, so any other type throws ClassCastException; the order
     * itself comes wholly from the comparator that sortOrder supplies.
     */
    @Override
    public int compare(Object t, Object u) {
        Barcode one = (Barcode) t;
        Barcode two = (Barcode) u;
        return sortOrder.getSortOrder().compare(one, two);
    }

    /**
     * The checks run in turn and stop at the first failure. Example: with formats {QR_CODE} and
     * one value type T, an EAN_13 barcode fails the format check, a QR code of type T passes and a
     * QR code of another type fails. With formats {EAN_13} and a non-empty value-type set, EAN_13
     * barcodes still pass, because value types are never checked for them.
     */
    @Override
    public boolean test(Object t) {
        Barcode barcode = (Barcode) t;
        com.google.common.base.Predicate<Barcode> filter = barcodesType.getFilter();
        boolean value = filter.apply(barcode);
        if (value) {
            BarcodeFormat formatInfo = barcode.format;
            // An empty format set accepts every format; otherwise the barcode's format must be a
            // member.
            if (!formats.isEmpty()) {
                value = formats.contains(formatInfo.getFormat());
            } else {
                value = true;
            }
            // Value types only narrow down QR codes
            if (value) {
                if (formatInfo.getFormat() == BarcodeFormat2.QR_CODE) {
                    // Within QR codes, an empty value-type set accepts any value type.
                    if (!formatValues.isEmpty()) {
                        value = formatValues
                                .contains(formatInfo.getValue().getType());
                    } else {
                        value = true;
                    }
                }
            }
        }
        return value;
    }

    /**
     * The labels formatTypes and formatValueTypes differ from the field names they print.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("barcodesType", barcodesType);
        helper.add("formatTypes", formats);
        helper.add("formatValueTypes", formatValues);
        helper.add("sortOrder", sortOrder);
        return helper.toString();
    }

    @Override
    public Comparator reversed() {
        // This and the overrides below each forward to the Comparator default implementation,
        // so both Comparator interfaces share one behavior.
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(java.util.function.Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(java.util.function.Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
