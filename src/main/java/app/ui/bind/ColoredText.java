/*
 * Decorates another TextSpec with a text color: the wrapped spec supplies and applies the text,
 * and the ColorProvider is resolved against each view's own Context at apply time, not when the
 * object is built.
 */
package app.ui.bind;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

public class ColoredText implements TextSpec {

    public final TextSpec text;
    public final ColorProvider color;

    public ColoredText(TextSpec text, ColorProvider color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public String resolveText(Context context) {
        // The color plays no part in the resolved string.
        return text.resolveText(context);
    }

    @Override
    public void applyToChip(Chip chip) {
        // The delegate runs first and the color second, so the color set here wins over any color
        // the delegate applied.
        text.applyToChip(chip);
        chip.setTextColor(color.resolveColor(chip.getContext()));
    }

    @Override
    public void applyToTextView(TextView textView) {
        text.applyToTextView(textView);
        textView.setTextColor(color.resolveColor(textView.getContext()));
    }
}
