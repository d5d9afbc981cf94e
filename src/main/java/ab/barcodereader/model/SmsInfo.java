/*
 * Holds the number and message of an SMS barcode as strings, each empty until set, serialized
 * along with the Barcode that owns it.
 */
package ab.barcodereader.model;

import java.io.Serializable;

/**
 * The text message an SMS barcode holds.
 */
public class SmsInfo implements Serializable {

    private String number = "";
    private String message = "";

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
