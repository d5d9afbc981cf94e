/*
 * Casts its input to BaseActivity; any other type throws ClassCastException, while null passes
 * through unchanged.
 */
package app.barcode.result.actions;

import ab.barcodereader.activity.BaseActivity;

import app.callback.Transformer;

public final class ActivityCastFunction implements Transformer {
    public static final ActivityCastFunction INSTANCE = new ActivityCastFunction();

    @Override
    public final Object transform(Object from) {
        return (BaseActivity) from;
    }
}
