package app.search.filter;

import app.barcode.filter.ScanResult;

import java.util.function.Predicate;

/** Keeps only the results that have matched values. */
public final class NonEmptyValuesFilter implements Predicate<ScanResult> {

  public static final NonEmptyValuesFilter INSTANCE = new NonEmptyValuesFilter();

  @Override
  public boolean test(ScanResult result) {
    // Drops results with no matched strings; getFoundStrings must not return null.
    return !result.getFoundStrings().isEmpty();
  }
}
