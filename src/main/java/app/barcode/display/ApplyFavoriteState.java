package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import d.f_2;

import java.util.Optional;

public final class ApplyFavoriteState implements ViewAction {

  public final f_2 favoriteSource;

  public ApplyFavoriteState(f_2 favoriteSource) {
    this.favoriteSource = favoriteSource;
  }

  @Override
  public void apply(ViewStateRenderer renderer) {
    // A null favorite flag counts as not liked. If the fragment has no favorite button, nothing is
    // updated.
    boolean liked =
        (Boolean) Optional.ofNullable(favoriteSource.e()).orElse(Boolean.FALSE);
    ((DisplayBarcodeFragment) renderer)
        .getFavoriteActionView()
        .ifPresent(new SetLikedConsumer(liked));
  }
}
