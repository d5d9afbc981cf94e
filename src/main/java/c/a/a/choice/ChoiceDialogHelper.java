/*
 * Builds and shows a titled alert dialog of icon-and-text options from a flat array of resource id
 * pairs, then reports the chosen option's zero-based pair index to a Callback. show turns each
 * pair into an IconListItem whose value is that index and binds the list through
 * RecyclerViewPresenter. It then attaches a DialogItemClickListener that dismisses the dialog and
 * forwards the value. IntSelectionCallback narrows the Object value to an int.
 */
package c.a.a.choice;

import ab.barcodereader.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;

import c.a.a.item.list.IconListItem;
import app.ui.bindingitem.BindingItem;
import app.ui.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list dialog in which each option has an icon and a text.
 */
public class ChoiceDialogHelper {

    /**
     * The items array must have even length: with an odd length, the last pass reads items[index +
     * 1] past the end and throws ArrayIndexOutOfBoundsException. An empty array shows a dialog
     * with no rows.
     */
    public void show(final b.q.b.l_2 fragment,
                     final Callback callback,
                     final /* pairs of @DrawableRes and @StringRes */ int... items) {
        // Transform list items.
        List<IconListItem> listItems = new ArrayList<>();
        IconListItem item;
        // index steps two at a time while value counts pairs, so {iconA, textA, iconB, textB}
        // yields two items with values 0 and 1.
        for (int index = 0, value = 0; index < items.length; index += NUM_RES_PER_ITEM, value += 1) {
            item = new IconListItem();
            item.selectable = false;
            item.value = value;
            item.withIcon(items[index]);
            item.withTagLine(items[index + 1]);
            listItems.add(item);
        }
        // Inflate the view.
        Context context = fragment.D0();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rawView = layoutInflater.inflate(R.layout.list_alert_dialog, null);
        // Setup the RecyclerView.
        final RecyclerViewPresenter presenter = RecyclerViewPresenter.attach(
                (RecyclerView) rawView.findViewById(R.id.alert_dialog_list),
                BindingItem.create(R.layout.single_line_list_item_icon_text, 14),
                fragment);
        presenter.dataManager.accept(listItems);
        // Build the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select);
        builder.setView(rawView);
        final AlertDialog dialog = builder.create();
        // The listener is attached after create() because it needs this dialog instance to dismiss
        // it on a click.
        presenter.adapter.setOnItemClickListener(new DialogItemClickListener(dialog, presenter, callback));
        dialog.show();
    }

    public abstract static class IntSelectionCallback implements Callback {

        @Override
        public void accept(Object object) {
            // Any value that is not an Integer is ignored, and select is not called.
            if (object instanceof Integer) {
                select((Integer) object);
            }
        }

        public abstract void select(int index);

    }

    private static final int NUM_RES_PER_ITEM = 2;

}
