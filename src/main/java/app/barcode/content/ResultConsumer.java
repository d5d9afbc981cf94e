/*
 * Keeps a PersonName target, fixed at construction, for a Consumer that accepts EmptyRecord
 * values.
 */
package app.barcode.content;

import app.barcode.model2.EmptyRecord;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer<EmptyRecord> {
    public final PersonName target;

    public ResultConsumer(PersonName target) {
        this.target = target;
    }

    @Override
    public void accept(EmptyRecord record) {
        throw null;
    }
}
