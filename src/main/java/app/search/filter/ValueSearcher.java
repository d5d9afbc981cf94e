package app.search.filter;

import app.data.BarcodeRepository;
import app.barcode.model.Barcode;
import app.barcode.content.BarcodeType;
import app.barcode.format2.BarcodeFormat;
import app.barcode.history.filter.HistoryFilter;
import app.barcode.filter.ScanResult;

import com.google.common.base.Predicates;
import com.google.common.collect.Sets;
import com.google.common.collect.FluentIterable;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/** Searches the values of the stored barcodes. */
public class ValueSearcher implements SearchProvider {

  /**
   * Used in search both as the filter and as the sort order of barcodes.
   */
  public HistoryFilter settings = HistoryFilter.createDefault();
  public final BarcodeRepository source;

  /**
   * Create a new instance of the {@link ValueSearcher}.
   *
   * @param source The data source to filter.
   */
  public ValueSearcher(BarcodeRepository source) {
    this.source = source;
  }

  /**
   * Returns the values of the given barcode that contain the search term.
   *
   * @param barcode The barcode to search for text within.
   * @param term The term to search for.
   * @return The values that were found to contain the search term.
   */
  public final List<String> matchValues(Barcode barcode, String term) {
    // Notes and display value may be null here; nulls are dropped before matching. Being a set,
    // equal values are kept once.
    Set<String> fields = Sets.newHashSet(new String[] {barcode.notes, barcode.displayValue});
    // A barcode with no format adds no type search terms.
    Optional.ofNullable(barcode.format)
        .map(BarcodeFormat::getValue)
        .map(BarcodeType::getSearchTerms)
        .ifPresent(fields::addAll);
    // Only values that contain the term, ignoring case, are returned.
    return (List<String>) (FluentIterable.from(fields).filter(Predicates.notNull())
        .toList()).stream()
        .filter(Objects::nonNull)
        .filter(new ContainsTextPredicate(term))
        .collect(Collectors.toList());
  }

  /**
   * Searches the stored barcodes for the given term.
   *
   * @param term The term to search for.
   * @return The filtered and sorted barcodes that have values containing the term.
   */
  public List<ScanResult> search(String term) {
    // Barcodes are filtered and sorted before matching, so results keep the settings order. A null
    // term matches nothing, so the list is then empty.
    return (List<ScanResult>) source.getAllBarcodes().stream()
        .filter(settings)
        .sorted(settings)
        .map(new MatchedValueMapper(this, term))
        .filter(NonEmptyValuesFilter.INSTANCE)
        .collect(Collectors.toList());
  }
}
