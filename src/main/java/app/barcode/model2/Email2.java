package app.barcode.model2;

/**
 * Legacy row of the emails table. The text fields read back as "" when unset.
 */
public class Email2 {

    public long id;

    public String address;

    public String subject;

    public String body;

    public EmailType type;
}
