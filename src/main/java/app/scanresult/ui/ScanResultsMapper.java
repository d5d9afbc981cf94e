/*
 * Expands one scan result into one list item per barcode, and every item shares the result's image
 * uri.
 */
package app.scanresult.ui;

import app.barcode.model.Barcode;
import app.barcode2.ScanResult;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public final class ScanResultsMapper implements Function<ScanResult, List<ScanResultItem>> {
    public final ImageScanResultViewModel viewModel;

    public ScanResultsMapper(ImageScanResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final List<ScanResultItem> apply(ScanResult scanResult) {
        List<ScanResultItem> items = new ArrayList<>();
        // An empty barcode list gives an empty list. Each item's action comes from its format's
        // value, built with the view model's repository.
        for (Barcode barcode : scanResult.barcodes) {
            // The label is the format name read with the view model's context.
            items.add(new ScanResultItem(barcode, scanResult.uri, barcode.format.getDisplayName(viewModel.appContext),
                    barcode.format.getValue().createAction(barcode, viewModel.repository)));
        }
        return items;
    }
}
