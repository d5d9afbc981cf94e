package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stands in for DotsView of the LikeButton library (com.like), which the registry does not serve:
 * the ring of dots that bursts out of a LikeButton when it is liked. The dots cycle through four
 * colours; progress runs from 0 (hidden) to 1 (fully spread and faded).
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 8;

    private final int[] colors = {0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFFF44336};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float progress;

    public DotsView(Context context) {
        super(context);
    }

    /**
     * Sets the four colours the dots take in turn, and redraws.
     */
    public void setColors(int color1, int color2, int color3, int color4) {
        colors[0] = color1;
        colors[1] = color2;
        colors[2] = color3;
        colors[3] = color4;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float maxRadius = Math.min(centerX, centerY);
        float radius = maxRadius * progress;
        float dotRadius = maxRadius / 10f * (1f - progress);
        paint.setAlpha((int) (255 * (1f - progress)));
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            paint.setColor(colors[i % colors.length]);
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(centerX + (float) (radius * Math.cos(angle)),
                    centerY + (float) (radius * Math.sin(angle)), dotRadius, paint);
        }
    }
}
