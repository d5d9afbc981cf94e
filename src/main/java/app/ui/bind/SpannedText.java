/*
 * Wraps a TextSpec and marks one character range of its resolved text with a list of spans.
 * Applying it resolves the text against the target view's Context, builds a SpannableString and
 * attaches every Span over start to end with that Span's own flags. resolveText alone returns the
 * plain text without spans.
 */
package app.ui.bind;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

import java.util.ArrayList;
import java.util.List;

public class SpannedText implements TextSpec {

    public final TextSpec text;
    public final List<Span> spans = new ArrayList<>();
    public final int start;
    /**
     * start and end are shared by all spans and must lie within the resolved text, or setSpan
     * throws IndexOutOfBoundsException.
     */
    public final int end;

    public SpannedText(TextSpec text,
                       List<Span> spans,
                       int start,
                       int end) {
        this.text = text;
        // Copies the caller's list, so later changes to that list do not affect this text.
        this.spans.addAll(spans);
        this.start = start;
        this.end = end;
    }

    @Override
    public String resolveText(Context context) {
        return text.resolveText(context);
    }

    @Override
    public void applyToChip(Chip chip) {
        chip.setText(buildSpannable(chip.getContext()));
    }

    @Override
    public void applyToTextView(TextView textView) {
        textView.setText(buildSpannable(textView.getContext()));
    }

    public final SpannableString buildSpannable(Context context) {
        // Built fresh on each call, so each view's Context can resolve its own text.
        SpannableString result = new SpannableString(text.resolveText(context));

        for (Span span : spans) {
            result.setSpan(span.span, start, end, span.flags);
        }

        return result;
    }

    @Override
    public String toString() {
        e_2 helper = b_2.c1(this);
        helper.e("string", text);
        helper.e("spans", spans);
        helper.b("start", start);
        helper.b("end", end);
        return helper.toString();
    }
}
