package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewEvent;

import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * Listens to the favorite button: a like or an unlike sends event 9, which toggles and stores the
 * shown barcode's favorite flag.
 */
public class FragmentHolder implements OnLikeListener {

    public final DisplayBarcodeFragment fragment;

    public FragmentHolder(DisplayBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void liked(LikeButton likeButton) {
        fragment.viewModel.dispatchEvent(new ViewEvent(9));
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        fragment.viewModel.dispatchEvent(new ViewEvent(9));
    }
}
