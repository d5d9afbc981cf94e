/*
 * Shared mapper from an Intent to an Optional of its extras, built for Optional.flatMap. The
 * Optional is empty when the intent carries no extras Bundle.
 */
package app.media.picker.camera;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Function;

public final class ExtrasOptionalMapper implements Function {
    public static final ExtrasOptionalMapper INSTANCE = new ExtrasOptionalMapper();

    @Override // java.util.function.Function
    public Object apply(Object intent) {
        return Optional.ofNullable(((Intent) intent).getExtras());
    }
}
