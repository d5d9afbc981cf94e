package app.recycler.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.BaseItemType;

import java.util.function.BiFunction;

public class ViewBindingItemType extends BaseItemType {

    /**
     * Creates the binding from a layout inflater and the parent view group.
     */
    public final BiFunction<LayoutInflater, ViewGroup, b.i0.a_2> inflater;

    public ViewBindingItemType(int viewType, BiFunction<LayoutInflater, ViewGroup, b.i0.a_2> inflater) {
        super(viewType);
        this.inflater = inflater;
    }
}
