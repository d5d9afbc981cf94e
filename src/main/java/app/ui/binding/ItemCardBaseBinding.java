/*
 * Abstract data-binding base for a card row that holds a ScanItem in mModel and five views: an
 * icon, an image, a title, an action icon and a detail text. Subclasses map their layout's views
 * into these fields through the constructor and set mModel when the model variable is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.scan.model.ScanItem;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public ScanItem mModel;

    public final AppCompatImageView  iconView;

    public final AppCompatImageView  imageView;

    public final MaterialTextView  titleView;

    public final AppCompatImageView  actionIcon;

    public final MaterialTextView  detailView;

  public ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatImageView imageView, MaterialTextView titleView,
      AppCompatImageView actionIcon, MaterialTextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.actionIcon = actionIcon;
    this.detailView = detailView;
  }
}
