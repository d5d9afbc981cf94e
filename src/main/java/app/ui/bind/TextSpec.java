/*
 * Common shape for text that can be resolved to a String or applied to a Chip or TextView; EMPTY
 * is a shared instance.
 */
package app.ui.bind;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

public interface TextSpec {

    public static final TextSpec EMPTY = new EmptyText();

    String resolveText(Context context);

    void applyToChip(Chip chip);

    void applyToTextView(TextView textView);
}
