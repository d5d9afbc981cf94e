/*
 * Base list row holding checked and pinned flags and an untyped value. The click listeners use it
 * as a Checkable, and selection collection reads it as a ValueProvider.
 */
package c.a.a.item.list;

import android.view.View;
import android.widget.Checkable;

import app.ui.bind.ImageSpec;
import app.view.item.ValueProvider;

public abstract class CheckableItem implements ValueProvider, Checkable {

    public boolean checked;
    public boolean pinned = false;
    public Object value;

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller.
        return (T) value;
    }

    public int visibilityFor(ImageSpec ref) {
        // The comparison is by identity, so only the shared ImageSpec.EMPTY instance yields
        // View.GONE.
        return (ref != ImageSpec.EMPTY) ? View.VISIBLE : View.GONE;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void toggle() {
        checked = !checked;
    }

}
