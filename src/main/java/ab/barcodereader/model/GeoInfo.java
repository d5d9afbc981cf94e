/*
 * Holds the latitude and longitude of a geo barcode, both 0.0 until set; the setters take a boxed
 * Double, so null throws NullPointerException on unboxing.
 */
package ab.barcodereader.model;

import java.io.Serializable;

/**
 * The place a geo barcode holds.
 */
public class GeoInfo implements Serializable {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
