/*
 * Base for a list row that shows a barcode search item. It holds the tag-line text, the type icon
 * and the count text, plus a bindable BarcodeSearchItem that a subclass reads when binding. The
 * constructor passes the root to ViewDataBinding and stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.barcode.search.BarcodeSearchItem;

public abstract class ShowMoreBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagLineText;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final TextView countText;

  @Bindable
  public BarcodeSearchItem mItem;

  public ShowMoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagLineText, AppCompatImageView typeIcon, TextView countText,
      AppCompatImageView showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLineText = tagLineText;
    this.typeIcon = typeIcon;
    this.countText = countText;
  }
}
