package com.mikepenz.b;

import androidx.appcompat.view.ActionMode;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter_extensions.ActionModeHelper;

/**
 * The obfuscated name of com.mikepenz.fastadapter_extensions.ActionModeHelper (FastAdapter 3.x
 * extensions): {@code a()} is getActionMode, {@code b()} isActive.
 */
public class a_2<Item extends IItem> extends ActionModeHelper<Item> {

    public a_2(FastAdapter<Item> fastAdapter, int cabMenu, ActionMode.Callback callback) {
        super(fastAdapter, cabMenu, callback);
    }

    public ActionMode a() {
        return getActionMode();
    }

    public boolean b() {
        return isActive();
    }
}
