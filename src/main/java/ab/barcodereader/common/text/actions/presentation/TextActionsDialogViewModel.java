/*
 * Builds the fixed action list for a text dialog: copy, search, share and translate, in that
 * order, each an icon with a string-resource label. The constructor takes a context, clipboard
 * texts and a toast host but keeps none of them.
 */
package ab.barcodereader.common.text.actions.presentation;

import ab.barcodereader.R;

import android.content.Context;

import app.clipboard.ClipboardTexts;
import c.a.a.choice.ListContent;
import c.a.a.choice.ListViewModel;
import c.a.a.item.list.IconListItem;

import app.doodle.commons.toast.ToastHost;

import com.google.common.collect.Lists;

public class TextActionsDialogViewModel extends ListViewModel<IconListItem> {

    /**
     * All three arguments are dropped; getContent depends on none of them.
     */
    public TextActionsDialogViewModel(Context context, ClipboardTexts clipboardTexts, ToastHost toastHost) {
    }

    @Override
    public ListContent<IconListItem> getContent() {
        // Copy uses the platform's android.R label, while the other three use app resources.
        IconListItem copy = new IconListItem();
        copy.withTagLine(android.R.string.copy);
        copy.withIcon(R.drawable.ic_content_copy_black_24dp);
        IconListItem search = new IconListItem();
        search.withIcon(R.drawable.ic_round_search_24);
        search.withTagLine(R.string.search);
        IconListItem share = new IconListItem();
        share.withIcon(R.drawable.ic_baseline_share_24);
        share.withTagLine(R.string.share);
        IconListItem translate = new IconListItem();
        translate.withIcon(R.drawable.ic_translate_black_24dp);
        translate.withTagLine(R.string.translate);

        // New items and a new list are built on each call, so changing one result does not affect
        // later ones.
        return new ListContent<>(
                Lists.newArrayList(copy, search, share, translate)
        );
    }


}
