package app.barcode.camera;

import app.barcode.model.Barcode;

import java.util.function.Function;

public final class BarcodeValueMapper implements Function {

    public static final BarcodeValueMapper INSTANCE = new BarcodeValueMapper();

    @Override
    public Object apply(Object barcode) {
        // Unchecked cast: any input that is not a Barcode throws ClassCastException.
        return ((Barcode) barcode).rawValue;
    }
}
