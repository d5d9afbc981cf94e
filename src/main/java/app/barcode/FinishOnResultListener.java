/*
 * Closes the given activity when a lock check reports failure; a successful result leaves the
 * activity open.
 */
package app.barcode;

import app.lock.LockCallback;

import ab.barcodereader.activity.BaseActivity;

public final class FinishOnResultListener implements LockCallback.LockResultListener {

    public final BaseActivity activity;

    public FinishOnResultListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        if (!result) {
            activity.finish();
        }
    }
}
