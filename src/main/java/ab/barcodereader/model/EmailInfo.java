/*
 * Holds the address, subject and body of an email barcode as strings, each empty until set,
 * serialized along with the Barcode that owns it.
 */
package ab.barcodereader.model;

import java.io.Serializable;

/**
 * The message an email barcode holds.
 */
public class EmailInfo implements Serializable {

    private String address = "";
    private String subject = "";
    private String body = "";

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
