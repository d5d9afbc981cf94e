/*
 * Holds the display screen's arguments in a name-keyed map and exposes the barcode id; equality
 * and hashing depend only on that id.
 */
package app.barcode.display;

import java.util.HashMap;

public class DisplayBarcodeFragmentArgs {

    public final HashMap<String, Object> values = new HashMap<>();

    public long getBarcodeId() {
        // Unboxes the stored Long: a missing key yields null and throws NullPointerException, and
        // a non-Long value throws ClassCastException.
        return (Long) values.get("barcodeId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != DisplayBarcodeFragmentArgs.class) {
            return false;
        }
        DisplayBarcodeFragmentArgs that = (DisplayBarcodeFragmentArgs) object;
        if (values.containsKey("barcodeId") != that.values.containsKey("barcodeId")) {
            return false;
        }
        if (getBarcodeId() != that.getBarcodeId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This folds the 64-bit id into an int the way Long.hashCode does; for id 5, 31 * 1 + (5 ^
        // 0) gives 36.
        result = 31 * result + (int) (getBarcodeId() ^ (getBarcodeId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "DisplayBarcodeActivityArgs{"
                + "barcodeId=" + getBarcodeId()
                + "}";
    }
}
