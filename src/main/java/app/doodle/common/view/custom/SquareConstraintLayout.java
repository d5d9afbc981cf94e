/*
 * A ConstraintLayout that is always measured as a square whose side follows the width it is given.
 */
package app.doodle.common.view.custom;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;

public class SquareConstraintLayout extends ConstraintLayout {
    public SquareConstraintLayout(final Context context) {
        super(context);
    }

    public SquareConstraintLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareConstraintLayout(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whatever height the parent asks for is ignored; for example, an exact 300-wide spec also
     * measures the height as exactly 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
