/*
 * Builds a ScanResultPage from the shared static results. Results with barcodes expand into one
 * item per barcode, results without any become the failed list, and the banner flag is true only
 * when there are no failed results.
 */
package app.scanresult.ui;

import app.barcode2.ScanResult;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;

import app.scanresult.filter.EmptyResultFilter;
import app.scanresult.filter.ImageScanResultNavigator;
import app.scanresult.filter.NonEmptyResultFilter;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Callable;

public final class ScanResultsLoader implements Callable<ScanResultPage> {
    public final ImageScanResultViewModel viewModel;

    public ScanResultsLoader(ImageScanResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ScanResultPage call() {
        List<ScanResult> results = ImageScanResultNavigator.results;
        // Example: result A with 2 barcodes, B with 0 and C with 1 give 3 items and a failed list
        // of [B], so showBanner is false.
        ImmutableList<ScanResultItem> items = FluentIterable.from(FluentIterable.from(results).filter(NonEmptyResultFilter.INSTANCE).toList())
                .transformAndConcat(new ScanResultsMapper(viewModel))
                .toList();
        EmptyResultFilter emptyFilter = EmptyResultFilter.INSTANCE;
        return new ScanResultPage(items, !FluentIterable.from(results).firstMatch(emptyFilter).isPresent(), FluentIterable.from(results).filter(emptyFilter).toList());
    }
}
