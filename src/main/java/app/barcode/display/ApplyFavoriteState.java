/*
 * View action that reads a Boolean result from a bolts Task and sets the fragment's favorite
 * action view, if present, to liked or not liked.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import bolts.Task;

import java.util.Optional;

public final class ApplyFavoriteState implements ViewAction {

  public final Task favoriteSource;

  public ApplyFavoriteState(Task favoriteSource) {
    this.favoriteSource = favoriteSource;
  }

  @Override
  public void apply(ViewStateRenderer renderer) {
    // A null result counts as not liked; any non-Boolean result fails the cast.
    boolean liked =
        (Boolean) Optional.ofNullable(favoriteSource.getResult()).orElse(Boolean.FALSE);
    ((DisplayBarcodeFragment) renderer)
        .getFavoriteActionView()
        .ifPresent(new SetLikedConsumer(liked));
  }
}
