package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewStateRenderer;
import app.review.flow.ReviewInfoState;

/**
 * Renders nothing for any ReviewInfoState. One shared stateless INSTANCE serves every caller.
 */
public final class NoOpEventHandler implements ViewStateRenderer<ReviewInfoState> {

    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

    @Override
    public void render(ReviewInfoState state) {
        // Only reads the fragment's static field; the value is not used.
        int value = DisplayBarcodeFragment.INITIAL_VALUE;
    }
}
