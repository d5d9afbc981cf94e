/*
 * Maps a PhoneType to its display name, resolved with the context held by the given
 * EmailActionsBuilder.
 */
package app.barcode.action;

import app.barcode.content.PhoneType;

import java.util.function.Function;

public final class ResultNameFunction implements Function {
    public final EmailActionsBuilder builder;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Any input that is not a PhoneType fails here with a ClassCastException.
        return ((PhoneType) obj).getName(this.builder.context);
    }

    public ResultNameFunction(EmailActionsBuilder builder) {
        this.builder = builder;
    }
}
