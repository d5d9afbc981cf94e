/*
 * Inflates the barcode field item layout without attaching it to the parent, and wraps the root
 * and four child views in a TwoImageItemBinding. The child views are looked up in turn, and the
 * first one missing stops the lookup and causes a NullPointerException that names that view's
 * resource.
 */
package app.barcode.display;

import ab.barcodereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.TwoImageItemBinding;

import java.util.function.BiFunction;

/** Inflates the barcode field item layout and binds its views. */
public final class BarcodeFieldItemFactory implements
    BiFunction<LayoutInflater, ViewGroup, TwoImageItemBinding> {

  /**
   * Shared instance; apply keeps no state between calls.
   */
  public static final BarcodeFieldItemFactory INSTANCE = new BarcodeFieldItemFactory();

  @Override
  public TwoImageItemBinding apply(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.barcode_field_item, parent, false);
    // missingId always holds the ID of the view being looked up next, so a null lookup leaves it
    // naming the absent view; for example, if main_image is missing, it still holds
    // R.id.main_image when the exception is built.
    int missingId = R.id.action_image;
    AppCompatImageView actionImage = (AppCompatImageView) view.findViewById(R.id.action_image);
    if (actionImage != null) {
      missingId = R.id.main_image;
      AppCompatImageView mainImage = (AppCompatImageView) view.findViewById(R.id.main_image);
      if (mainImage != null) {
        missingId = R.id.value_metadata_text;
        MaterialTextView valueMetadataText =
            (MaterialTextView) view.findViewById(R.id.value_metadata_text);
        if (valueMetadataText != null) {
          missingId = R.id.value_text;
          MaterialTextView valueText = (MaterialTextView) view.findViewById(R.id.value_text);
          if (valueText != null) {
            return new TwoImageItemBinding(
                (ConstraintLayout) view, actionImage, mainImage, valueMetadataText, valueText);
          }
        }
      }
    }
    // Reached only when one of the four lookups returned null; the root is cast to
    // ConstraintLayout only after all four are found.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
