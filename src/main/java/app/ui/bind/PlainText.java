/*
 * TextSpec for a literal string, set as is on chips and text views, with equals, hashCode and
 * toString all based on that string.
 */
package app.ui.bind;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import e.g.a.d.b.b_2;

public class PlainText implements TextSpec {

    public final String text;

    public PlainText(String text) {
        this.text = text;
    }

    @Override
    public String resolveText(Context context) {
        return text;
    }

    @Override
    public void applyToChip(Chip chip) {
        chip.setText(text);
    }

    @Override
    public void applyToTextView(TextView textView) {
        textView.setText(text);
    }

    @Override
    public boolean equals(Object o) {
        // Only another PlainText can be equal, so a TextResource that resolves to the same words
        // is not equal to this.
        return this == o || o instanceof PlainText
                && b_2.O(this.text, ((PlainText) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
