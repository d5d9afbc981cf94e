package app.avatar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * A shape filled with one colour, with a short text (usually one letter) drawn in white at its
 * centre. It has no size of its own and fills whatever bounds it gets.
 */
public class LetterAvatar extends ShapeDrawable {

    /**
     * Read by callers before a builder is made; it carries no setting.
     */
    public static int initMarker;

    public final String text;
    public final Paint textPaint;

    /**
     * The second argument is not used.
     */
    public LetterAvatar(Builder builder, Object unused) {
        super(builder.shape);
        this.text = builder.text;
        getPaint().setColor(builder.color);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // Half the shorter side keeps one letter well inside a circle.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    /**
     * Text, fill colour and shape of the avatar; a square grey one with no text until set.
     */
    public static class Builder {

        public String text = "";
        public int color = Color.GRAY;
        public Shape shape = new RectShape();

        /**
         * The argument is not used.
         */
        public Builder(Object unused) {
        }
    }
}
