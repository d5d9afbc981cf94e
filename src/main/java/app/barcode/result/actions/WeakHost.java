/*
 * Holds weak references so that click listeners do not keep an activity or bottom sheet alive.
 */
package app.barcode.result.actions;

import ab.barcodereader.activity.BaseActivity;

import app.doodle.commons.presentation.bottomsheet.BaseBottomSheetDialogFragment;

import java.lang.ref.WeakReference;

public class WeakHost {
    public WeakReference<BaseActivity> activityRef;
    public WeakReference<BaseBottomSheetDialogFragment> fragmentRef;

    /**
     * Each constructor sets exactly one reference and leaves the other null.
     */
    public WeakHost(BaseActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public WeakHost(BaseBottomSheetDialogFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }
}
