package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewEvent;

import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * Listens to the favorite button: a like or unlike sets the shown barcode's favorite flag and
 * sends event 9, which stores the barcode.
 */
public class FragmentHolder implements OnLikeListener {

    public final DisplayBarcodeFragment fragment;

    public FragmentHolder(DisplayBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void liked(LikeButton likeButton) {
        setFavorite(true);
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        setFavorite(false);
    }

    private void setFavorite(boolean favorite) {
        fragment.viewModel.getSelectedItem().ifPresent(barcode -> barcode.isFavorite = favorite);
        fragment.viewModel.onEvent(new ViewEvent(9));
    }
}
