/*
 * Runs the main action command from the captured view state, passing the clicked view's context
 * and the fragment's permissionObserver. The state is fixed at construction, so a click runs the
 * command of the state given then.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.View;

public final class MainActionClickListener implements View.OnClickListener {

    public final DisplayBarcodeFragment fragment;
    public final DisplayBarcodeViewState viewState;

    public MainActionClickListener(DisplayBarcodeFragment fragment, DisplayBarcodeViewState viewState) {
        this.fragment = fragment;
        this.viewState = viewState;
    }

    @Override
    public void onClick(View view) {
        viewState.mainActionCommand.run(view.getContext(), fragment.permissionObserver);
    }
}
