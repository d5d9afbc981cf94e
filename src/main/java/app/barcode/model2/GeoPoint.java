package app.barcode.model2;

/**
 * Legacy row of the geoPoints table, in degrees.
 */
public class GeoPoint {

    public long id;

    public double latitude;

    public double longitude;
}
