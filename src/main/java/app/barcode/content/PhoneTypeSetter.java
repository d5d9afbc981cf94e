/*
 * A Consumer that writes each accepted PhoneType into its one target PhoneNumber, replacing any
 * earlier type; it suits Optional.ifPresent.
 */
package app.barcode.content;

import java.util.function.Consumer;

public final class PhoneTypeSetter implements Consumer<PhoneType> {
    public final PhoneNumber target;

    public PhoneTypeSetter(PhoneNumber result) {
        this.target = result;
    }

    @Override
    public void accept(PhoneType input) {
        target.phoneType = input;
    }
}
