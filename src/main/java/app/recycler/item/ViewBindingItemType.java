/*
 * Item type that pairs a view type number with a factory building its view binding from a layout
 * inflater and a parent group.
 */
package app.recycler.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.BaseItemType;

import java.util.function.BiFunction;

public class ViewBindingItemType<VB extends androidx.viewbinding.ViewBinding> extends BaseItemType {

    public final BiFunction<LayoutInflater, ViewGroup, VB> bindingFactory;

    public ViewBindingItemType(int viewType, BiFunction<LayoutInflater, ViewGroup, VB> inflater) {
        super(viewType);
        this.bindingFactory = inflater;
    }
}
