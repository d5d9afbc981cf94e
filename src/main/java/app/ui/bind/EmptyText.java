/*
 * TextSpec for no text: chips and text views receive null, which a TextView shows as empty, while
 * resolveText gives an empty string and toString a fixed label.
 */
package app.ui.bind;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

public class EmptyText implements TextSpec {

    @Override
    public String resolveText(Context context) {
        return "";
    }

    @Override
    public void applyToChip(Chip chip) {
        chip.setText(null);
    }

    @Override
    public void applyToTextView(TextView textView) {
        textView.setText(null);
    }

    @Override
    public String toString() {
        return "null string";
    }
}
