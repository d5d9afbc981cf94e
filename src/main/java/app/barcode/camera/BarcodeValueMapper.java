package app.barcode.camera;

import app.barcode.model.Barcode;

import java.util.function.Function;

public final class BarcodeValueMapper implements Function<Barcode, String> {

    public static final BarcodeValueMapper INSTANCE = new BarcodeValueMapper();

    @Override
    public String apply(Barcode barcode) {
        // Unchecked cast: any input that is not a Barcode throws ClassCastException.
        return ((Barcode) barcode).rawValue;
    }
}
