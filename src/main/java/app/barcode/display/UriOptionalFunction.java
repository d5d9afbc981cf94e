/*
 * Maps a view state to its barcode image URI wrapped in an Optional, which is empty when the URI
 * is null. One shared instance is used.
 */
package app.barcode.display;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class UriOptionalFunction implements Function<DisplayBarcodeViewState, Optional<Uri>> {
    public static final UriOptionalFunction instance = new UriOptionalFunction();

    @Override
    public Optional<Uri> apply(DisplayBarcodeViewState item) {
        return Optional.ofNullable(item.getBarcodeImageUri());
    }
}
