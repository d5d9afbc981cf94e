/*
 * Abstract data-binding base for a layout with one check box. A subclass constructor finds the
 * check box and passes it in, and subclasses read the public Mvm item when they bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import c.a.a.item.list.IconListItem;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public IconListItem Mvm;
    public final AppCompatCheckBox checkBox;

    public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
