/*
 * Handles a row click in the choice dialog. It dismisses the dialog, looks up the clicked
 * IconListItem in the presenter's adapter and passes that item's value to the callback.
 */
package c.a.a.choice;

import android.view.View;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import c.a.a.item.list.CheckableItem;
import c.a.a.item.list.IconListItem;
import app.ui.callback.Callback;

import java.util.Objects;

public final class DialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AlertDialog dialog;
    public final RecyclerViewPresenter presenter;
    public final Callback callback;

    public DialogItemClickListener(AlertDialog dialog, RecyclerViewPresenter presenter, Callback callback) {
        this.dialog = dialog;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppCompatDialog dialog = this.dialog;
        RecyclerViewPresenter presenter = this.presenter;
        Callback callback = this.callback;
        // Dismissal is requested before the lookup, so the dialog closes even if the lookup below
        // throws.
        dialog.dismiss();
        // The cast assumes every row is an IconListItem, so another type throws
        // ClassCastException. A null item makes requireNonNull throw NullPointerException.
        CheckableItem item = (IconListItem) presenter.adapter.getItem(position);
        Objects.requireNonNull(item);
        callback.accept(item.value);
    }

}
