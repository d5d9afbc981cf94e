package app.barcode.model2;

/**
 * Legacy phone row. The type is the scanner's phone type code; rows of the phones table carry
 * none and keep 0 (unknown).
 */
public class Phone {

    public long id;

    public String number;

    public int type;
}
