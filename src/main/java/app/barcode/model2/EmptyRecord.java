package app.barcode.model2;

/**
 * A record without content, for places where a legacy row holds no sub-record.
 */
public class EmptyRecord {
}
