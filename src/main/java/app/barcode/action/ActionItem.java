package app.barcode.action;

import app.ui.text.b_2;
import app.ui.text.c_2;
import app.ui.text.d_2;

/**
 * One row of a result's action list: a content type, its label data and the text shown or acted
 * on.
 */
public class ActionItem {
    public enum ActionKind {
        CALL_PHONE_NUMBER,
        SEND_EMAIL,
        OPEN_URL,
        SET_REMINDER,
        LOCATE
    }

    public final String text;
    public final d_2 data;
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

    public ActionItem(ContentType type, d_2 data, String text, ActionKind kind) {
        this.type = type;
        this.text = text;
        this.data = data;
    }

    /**
     * Shorthand for a TEXT row built from a resource id and a string.
     */
    public ActionItem(int labelRes, String data) {
        this(ContentType.TEXT, new b_2(labelRes), data, null);
    }

    public ActionItem(ContentType type, int resultText, String actionText) {
        this(type, new b_2(resultText), actionText, null);
    }

    public ActionItem(ContentType type, String resultText, String actionText) {
        this(type, new c_2(resultText), actionText, null);
    }
}
