/*
 * Serializable font description made of a name and an integer size. It is applied to a Paint as a
 * text size plus a normal-weight typeface built from the name.
 */
package app.label;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.Serializable;

public class TextStyle implements Serializable {
    public String fontName;
    public int textSize;

    public TextStyle(String fontName, int unused, int fontSize) {
        this.fontName = fontName;
        this.textSize = fontSize;
    }

    public void applyToPaint(Paint paint) {
        paint.setTextSize(textSize);
        // The typeface is always created with Typeface.NORMAL, whatever the constructor's second
        // argument was.
        Typeface beforeBold = Typeface.create(fontName, Typeface.NORMAL);
        paint.setTypeface(beforeBold);
    }

    @Override
    public String toString() {
        // The style part always prints the value of Typeface.NORMAL, which is 0.
        return ("name: " + fontName
                + "; size: " + textSize
                + "; style: " + Typeface.NORMAL);
    }
}
