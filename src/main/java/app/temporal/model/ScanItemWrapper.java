/*
 * ScanItem decorator that forwards every call to the wrapped item and links it to its
 * TemporalBarcode. Only clear does more: after the delegate clears, the barcode's isNew flag is
 * switched off. As a result, the next row that BarcodeMapper builds for that barcode is no longer
 * marked new.
 */
package app.temporal.model;

import app.barcode.content.ResultAction;
import app.scan.model.ScanItem;
import app.ui.bind.ImageSpec;
import app.ui.bind.TextSpec;

public
class ScanItemWrapper implements ScanItem {

    public final TemporalBarcode temporal;
    public final ScanItem delegate;

    public
    ScanItemWrapper(TemporalBarcode temporal, ScanItem delegate) {
        this.temporal = temporal;
        this.delegate = delegate;
    }

    @Override
    public
    long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public
    void clear() {
        delegate.clear();
        // Runs after the delegate, so the flag stays set if delegate.clear throws.
        temporal.isNew = false;
    }

    @Override
    public
    boolean isValid() {
        return delegate.isValid();
    }

    @Override
    public
    TextSpec getPrimaryValue() {
        return delegate.getPrimaryValue();
    }

    @Override
    public
    TextSpec getSecondaryValue() {
        return delegate.getSecondaryValue();
    }

    @Override
    public
    ImageSpec getStartIcon() {
        return delegate.getStartIcon();
    }

    @Override
    public
    ImageSpec getEndIcon() {
        return delegate.getEndIcon();
    }

    @Override
    public
    boolean isHighlighted() {
        return delegate.isHighlighted();
    }

    @Override
    public
    ResultAction getFormat() {
        return delegate.getFormat();
    }
}
