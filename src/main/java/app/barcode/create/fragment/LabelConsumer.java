package app.barcode.create.fragment;

import app.data.BarcodeUpsertFields;

import java.util.function.Consumer;

/**
 * Writes the given text into target.notes, replacing any earlier notes.
 */
public final class LabelConsumer implements Consumer<String> {
    public final BarcodeUpsertFields target;

    public LabelConsumer(final BarcodeUpsertFields target) {
        this.target = target;
    }

    @Override
    public void accept(String value) {
        target.notes = value;
    }
}
