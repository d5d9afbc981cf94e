/*
 * Holds dialog arguments in a raw map keyed by name. Only "text" is read, and equality and hashing
 * follow it.
 */
package app.textactions;

import java.util.HashMap;

public class TextActionsDialogArgs {
    public final HashMap values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public String getText() {
        return (String) values.get("text");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TextActionsDialogArgs.class != object.getClass()) {
            return false;
        }
        TextActionsDialogArgs that = (TextActionsDialogArgs) object;
        // A key mapped to null and an absent key both read as null text, so this check keeps the
        // two unequal.
        if (values.containsKey("text") != that.values.containsKey("text")) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: text "a" gives 31 * 1 + 97 = 128, and null text gives 31.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TextActionsDialogArgs{"
                + "text=" + getText()
                + "}";
    }
}
