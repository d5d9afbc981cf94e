package app.barcode.camera;

import app.barcode.model.Barcode;

import java.util.function.Predicate;

import java.util.Collection;

/**
 * Returns true if the barcode's raw value is not present in the collection.
 */
public final class NotInCollectionPredicate implements Predicate<Barcode> {

    public final Collection items;

    public NotInCollectionPredicate(Collection items) {
        this.items = items;
    }

    @Override
    public boolean test(Barcode barcode) {
        // Looks up the raw value, not the Barcode object, so the collection must hold raw values.
        return !items.contains(barcode.rawValue);
    }
}
