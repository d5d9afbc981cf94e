/*
 * Builds the temporal barcodes dialog's list by taking the barcodes left in TemporalBarcodesStore
 * and mapping each to a ScanItem through a BarcodeMapper built on the shared presenter.
 */
package ab.barcodereader.barcode.scan.camera.presentation;

import app.scan.model.ScanItem;
import app.result.StarIconHolder;
import app.temporal.model.TemporalBarcode;
import app.temporal.ui.BarcodeMapper;
import app.temporal.ui.TemporalBarcodesStore;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

import c.a.a.choice.ListContent;
import c.a.a.choice.ListViewModel;

public class TemporalBarcodesDialogViewModel extends ListViewModel<ScanItem> {

    public final StarIconHolder presenter;

    public TemporalBarcodesDialogViewModel(StarIconHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public ListContent<ScanItem> getContent() {
        // The shared holder is read once and then cleared.
        List<TemporalBarcode> barcodes = Optional.ofNullable(TemporalBarcodesStore.barcodes)
                .orElse(Collections.emptyList());
        // Because the store is cleared here, a second call returns an empty list until new
        // barcodes are stored, and a null store also gives an empty list.
        TemporalBarcodesStore.barcodes = null;
        // The mapped items are copied into an immutable list in the store's order, so later
        // changes to the source list do not reach the dialog.
        ImmutableList<ScanItem> items = FluentIterable.from(barcodes)
                .transform(new BarcodeMapper(presenter))
                .toList();
        return new ListContent<>(items);
    }
}
