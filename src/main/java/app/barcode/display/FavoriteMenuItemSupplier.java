/*
 * Builds a LikeButton for the favorite toggle menu item, with a primary-tinted filled star for
 * liked, an outlined star for unliked, dots in the primary and primary variant colors, and a like
 * listener wrapping the fragment. The button is installed as the menu item's action view and then
 * read back from it.
 */
package app.barcode.display;

import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.MenuItem;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.like.DotsView;

import com.like.LikeButton;

import app.ui.image.DrawableResImage;
import app.ui.image.TintedImage;

import java.util.function.Supplier;

public final class FavoriteMenuItemSupplier implements Supplier<LikeButton> {

  public final DisplayBarcodeFragment fragment;

  public FavoriteMenuItemSupplier(DisplayBarcodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public LikeButton get() {
    // If findMenuItem returns null, setActionView below throws a NullPointerException.
    MenuItem toggleMenuItem = fragment.findMenuItem(R.id.toggle_favorite_menu_item);
    LikeButton likeButton = new LikeButton(fragment.D0());
    likeButton.setIconSizeDp(24);
    likeButton.setLikeDrawable(
        new TintedImage(
            new DrawableResImage(R.drawable.ic_baseline_star_24),
            ContextCompat.getColor(fragment.D0(), R.color.colorPrimary))
            .loadDrawable(fragment.D0()));
    likeButton.setUnlikeDrawable(
        AppCompatResources.getDrawable(fragment.D0(), R.drawable.ic_baseline_star_border_24));
    DotsView dotsView = likeButton.getDotsView();
    int primaryColor = ContextCompat.getColor(likeButton.getContext(), R.color.primary);
    int primaryVariantColor =
        ContextCompat.getColor(likeButton.getContext(), R.color.primaryVariant);
    // The dots alternate between the primary and the primary variant colors.
    dotsView.setColors(primaryColor, primaryVariantColor, primaryColor, primaryVariantColor);
    // Forces a redraw so the dots use the new colors.
    dotsView.invalidate();
    likeButton.setOnLikeListener(new FragmentHolder(fragment));
    // Each call creates a new button and replaces any action view set on the item before.
    toggleMenuItem.setActionView(likeButton);
    // Returns what the menu item reports as its action view, not the local reference.
    return (LikeButton) toggleMenuItem.getActionView();
  }
}
