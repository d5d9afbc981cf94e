/*
 * Holds one labelled row of a barcode result: a content type, a label as a TextSource and the
 * row's string. The three shorter constructors wrap either a string resource id or a plain string
 * as the label and pass null for the action kind.
 */
package app.barcode.action;

import app.ui.text.StringResourceText;
import app.ui.text.StringText;
import app.ui.text.TextSource;

public class ActionItem {
    public enum ActionKind {
        CALL_PHONE_NUMBER,
        SEND_EMAIL,
        OPEN_URL,
        SET_REMINDER,
        LOCATE
    }

    public final String text;
    public final TextSource data;
    public final ContentType type;

    public enum ContentType {
        TEXT,
        PHONE_NUMBER,
        EMAIL_ADDRESS,
        URL,
        DATE_TIME,
        LOCATION,
        NOTES
    }

    public ActionItem(ContentType type, TextSource data, String text, ActionKind kind) {
        this.type = type;
        this.text = text;
        this.data = data;
    }

    /**
     * The resource label is stored in data and the string argument in text, with the type set to
     * TEXT.
     */
    public ActionItem(int labelRes, String data) {
        this(ContentType.TEXT, new StringResourceText(labelRes), data, null);
    }

    public ActionItem(ContentType type, int resultText, String actionText) {
        this(type, new StringResourceText(resultText), actionText, null);
    }

    public ActionItem(ContentType type, String resultText, String actionText) {
        this(type, new StringText(resultText), actionText, null);
    }
}
