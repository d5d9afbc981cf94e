/*
 * Runs the search screen's ValueSearcher directly over the app's barcode repository, off the main
 * thread. Each result is flattened to its display value plus its matched strings in sorted order,
 * so the assertions don't depend on the order in which fields match. The tests show that a query
 * is matched as literal text without case, and that a structured code's content fields are matched
 * beside its shown value.
 */
package ab.barcodereader.search;

import static org.junit.Assert.assertEquals;

import ab.barcodereader.AppHost;
import app.barcode.content.TextBarcode;
import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;
import app.barcode.filter.ScanResult;
import app.search.filter.ValueSearcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J18's matching rules: which stored barcodes a query finds, and the texts of each that it shows as
 * matched, searched the way the search screen does (its searcher over the app's repository).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMatchingTest {

    @Before
    public void start() {
        AppHost.start();
    }

    private static List<String> search(String query) throws Exception {
        ValueSearcher searcher = new ValueSearcher(AppHost.component().barcodeRepositoryProvider.get());
        List<String> found = new ArrayList<>();
        // The search is run through offMain rather than on the test thread.
        for (ScanResult result : AppHost.offMain(() -> searcher.search(query))) {
            List<String> strings = new ArrayList<>(result.getFoundStrings());
            // Sorted so that, for example, the password and the raw Wi-Fi value always appear in
            // the same order.
            Collections.sort(strings);
            found.add(result.barcode.displayValue + " " + strings);
        }
        return found;
    }

    @Test
    public void queryIsLiteralTextSoPunctuationMatchesOnlyItself() throws Exception {
        AppHost.store("price 3.50", false);
        AppHost.store("price 3x50", false);
        AppHost.store("(a+b)*", false);

        // The dot matches only a dot: "3x50" is not found by "3.50".
        assertEquals(Collections.singletonList("price 3.50 [price 3.50]"), search("3.50"));
        // Upper-case letters still match, and "+", ")" and "*" are taken as plain characters.
        assertEquals(Collections.singletonList("(a+b)* [(a+b)*]"), search("A+B)"));
        // A null query gives an empty list rather than an error.
        assertEquals(Collections.emptyList(), search(null));
    }

    @Test
    public void contentOfAStructuredCodeIsSearchedBesideItsShownValue() throws Exception {
        AppHost.store(AppHost.qrCode("WIFI:S:Cafe;T:WPA;P:latte-art;;",
                new WifiType("Cafe", "latte-art", WifiEncryptionType.WPA)));
        AppHost.store(AppHost.qrCode("latte recipe", new TextBarcode("latte recipe")));

        assertEquals(java.util.Arrays.asList("latte recipe [latte recipe]",
                "WIFI:S:Cafe;T:WPA;P:latte-art;; [WIFI:S:Cafe;T:WPA;P:latte-art;;, latte-art]"), search("LATTE"));
        // "cafe" matches the network name and the raw value, but not the text barcode.
        assertEquals(Collections.singletonList("WIFI:S:Cafe;T:WPA;P:latte-art;; [Cafe, WIFI:S:Cafe;T:WPA;P:latte-art;;]"),
                search("cafe"));
    }
}
