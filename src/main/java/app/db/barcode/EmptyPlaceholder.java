package app.db.barcode;

/**
 * Declares no fields, methods or constructors beyond the default one.
 */
public class EmptyPlaceholder {
}
