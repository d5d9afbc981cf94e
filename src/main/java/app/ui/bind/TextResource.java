/*
 * TextSpec for a string resource id: resolveText uses the Context it is given, while applyToChip
 * and applyToTextView let the view resolve the id from its own resources.
 */
package app.ui.bind;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

public class TextResource implements TextSpec {

    public final int resId;

    public TextResource(int resId) {
        this.resId = resId;
    }

    @Override
    public String resolveText(Context context) {
        return context.getString(resId);
    }

    @Override
    public void applyToChip(Chip chip) {
        chip.setText(resId);
    }

    @Override
    public void applyToTextView(TextView textView) {
        textView.setText(resId);
    }
}
