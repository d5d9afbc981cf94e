/*
 * Helpers for applying TextSpecs and for building highlighted or colored text; apply treats a null
 * spec as TextSpec.EMPTY, which clears the view.
 */
package app.ui.bind;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.Locale;

public final class TextStyles {

    public static void apply(TextView view, TextSpec spec) {
        Optional.fromNullable(spec).or(TextSpec.EMPTY).applyToTextView(view);
    }

    public static SpannedText highlight(String search,
                                        String toHighlight,
                                        int color) {
        // Returns null when search is null or has no match, so callers must handle a null result.
        if (search != null) {
            String lowerSearch = search.toLowerCase(Locale.getDefault());
            // Matching ignores case in the default locale: search "Hello World" with toHighlight
            // "wor" gives index 6, so both spans cover 6 to 9 of the original text.
            int index = lowerSearch.indexOf(toHighlight.toLowerCase(Locale.getDefault()));

            if (index != -1) {
                // White text on the given background color over the matched range.
                Span background = new Span(new BackgroundColorSpan(color));
                background.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                Span foreground = new Span(new ForegroundColorSpan(Color.WHITE));
                foreground.flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
                return new SpannedText(new PlainText(search),
                        Lists.newArrayList(new Span[]{background, foreground}),
                        index, index + toHighlight.length());
            }
        }

        return null;
    }

    /**
     * strId is a string resource and color a color resource id; both are resolved only when the
     * spec is applied to a view.
     */
    public static TextSpec coloredText(int strId, int color) {
        return new ColoredText(new TextResource(strId),
                new ResourceColor(color));

    }
}
