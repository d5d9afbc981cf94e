/*
 * Click handler that forwards a ViewEvent with code 102 to the fragment's appUpdateViewModel. The
 * clicked view itself is ignored.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;

import app.mvi.viewmodel.ViewEvent;

import android.view.View;

public final class CreateClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public CreateClickListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View button) {
        fragment.appUpdateViewModel.onEvent(new ViewEvent(102));
    }
}
