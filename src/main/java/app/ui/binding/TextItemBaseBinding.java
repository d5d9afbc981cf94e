/*
 * Base for a list row with a single title text view and a bindable IconListItem. The subclass
 * reads the item's tag line to style the title when bindings run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.a.a.item.list.IconListItem;

public abstract class TextItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public IconListItem mItem;

  public TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
