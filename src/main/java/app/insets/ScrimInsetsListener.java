/*
 * Applies incoming insets to one ScrimInsetsFrameLayout. Each call copies four inset values into
 * the layout's rectangle, sets whether it draws, schedules a redraw and passes the insets on to
 * the layout's callback.
 */
package app.insets;

import android.graphics.Rect;
import android.view.View;

import b.j.j.a0;
import b.j.j.l_2;

import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

public class ScrimInsetsListener implements l_2 {

    public final ScrimInsetsFrameLayout layout;

    public ScrimInsetsListener(ScrimInsetsFrameLayout layoutZ) {
        layout = layoutZ;
    }

    @Override
    public a0 a(View view, a0 insets) {
        // The rectangle is created on the first call and reused on later calls.
        if (layout.l == null) {
            layout.l = new Rect();
        }
        layout.l.set(insets.c(), insets.e(), insets.d(), insets.b());
        // Drawing is skipped while layout.k is null.
        layout.setWillNotDraw(layout.k == null);
        layout.postInvalidateOnAnimation();
        InsetsCallback callbackZ = layout.n;
        if (callbackZ != null) {
            callbackZ.onApplyInsets(insets);
        }
        return insets.a();
    }
}
