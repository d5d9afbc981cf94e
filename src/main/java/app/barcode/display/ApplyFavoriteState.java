package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import state.TaskExecutor;

import java.util.Optional;

public final class ApplyFavoriteState implements ViewAction {

  public final TaskExecutor favoriteSource;

  public ApplyFavoriteState(TaskExecutor favoriteSource) {
    this.favoriteSource = favoriteSource;
  }

  @Override
  public void perform(ViewStateRenderer renderer) {
    // A null favorite flag counts as not liked. If the fragment has no favorite button, nothing is
    // updated.
    boolean liked =
        (Boolean) Optional.ofNullable(favoriteSource.isFavorite()).orElse(Boolean.FALSE);
    ((DisplayBarcodeFragment) renderer)
        .getFavoriteButton()
        .ifPresent(new SetLikedConsumer(liked));
  }
}
