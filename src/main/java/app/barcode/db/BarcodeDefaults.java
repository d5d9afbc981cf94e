package app.barcode.db;

/**
 * Empty concrete class that declares no fields, constructors or methods.
 */
public class BarcodeDefaults {
}
