package ab.barcodereader;

/**
 * Ids of the data-binding variables, which the data-binding compiler would generate. _all, 0,
 * stands for a change of the whole observed object rather than of one of its properties.
 */
public class BR {

    public static final int _all = 0;
}
