/*
 * Click handler that sends an AppUpdateRequest, built from fragment.C0() and code 200, to the
 * fragment's appUpdateViewModel.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.update.AppUpdateRequest;

import android.view.View;

public final class ScanClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ScanClickListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View button) {
        // C0() is evaluated at click time, not when the listener is created.
        fragment.appUpdateViewModel.onEvent(new AppUpdateRequest(fragment.C0(), 200));
    }
}
