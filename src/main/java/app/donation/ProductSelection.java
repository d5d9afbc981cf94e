/*
 * Holds the donation items with a mutable current index and the slider's min and max bounds.
 */
package app.donation;

import java.util.List;

public class ProductSelection {
    public final List<DonationItem> items;
    public final int max;
    public final int min;
    public int index;

    /**
     * Argument order is items, index, min, max, which differs from the field order above.
     */
    public ProductSelection(List<DonationItem> list, int i, int i2, int i3) {
        this.items = list;
        this.index = i;
        this.min = i2;
        this.max = i3;
    }
}
