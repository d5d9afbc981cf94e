/*
 * Abstract data-binding base for a row with a leading icon, a title, a subtitle and an action
 * icon, bound to a ScanResultItem held in mModel. Subclasses pass in the views from their mapped
 * bindings array and fill mModel through setVariable.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.scanresult.ui.ScanResultItem;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    /**
     * Set by subclasses when the model variable is bound; it may be null, and subclasses must
     * handle that case.
     */
    public ScanResultItem mModel;

    public final AppCompatImageView icon;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final AppCompatImageView actionIcon;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialTextView titleView, MaterialTextView subtitleView,
      AppCompatImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionIcon = actionIcon;
  }
}
