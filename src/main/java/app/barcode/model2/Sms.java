package app.barcode.model2;

/**
 * Legacy row of the sms table.
 */
public class Sms {

    public long id;

    public String phoneNumber;

    public String message;
}
