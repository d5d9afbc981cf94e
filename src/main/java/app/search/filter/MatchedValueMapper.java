package app.search.filter;

import app.barcode.model.Barcode;
import app.barcode.filter.ScanResult;

import java.util.function.Function;

/** Maps a {@link Barcode} to a {@link ScanResult} holding its values that match the term. */
public final class MatchedValueMapper implements Function<Barcode, ScanResult> {

  public final ValueSearcher searcher;
  public final String term;

  public MatchedValueMapper(ValueSearcher searcher, String term) {
    this.searcher = searcher;
    this.term = term;
  }

  @Override
  public ScanResult apply(Barcode barcode) {
    // A result is built even when nothing matches, so results with no values still need filtering
    // afterwards.
    return new ScanResult(barcode, searcher.matchValues(barcode, term));
  }
}
