/*
 * A history list row that shows an icon, three text lines, an action icon and a favorite badge,
 * and can be selected by its database key. All rows share view type 0, whose bindings come from
 * HistoryItemBinder, and bindItem pushes the stored sources into those views.
 */
package app.barcode.history;

import app.action.Action;
import app.recycler.item.BindingItem;
import app.recycler.item.ViewBindingItemType;
import app.ui.binding.ResultItemBinding;
import app.ui.image.ImageSource;
import app.ui.text.TextSource;

import androidx.viewbinding.ViewBinding;

import com.zaltaza.android.wheelie.yara.selection.SelectionItem;

public class HistoryItemViewHolder extends BindingItem implements SelectionItem {
    public static final ViewBindingItemType DEFAULT_TYPE = new ViewBindingItemType(0, HistoryItemBinder.INSTANCE);
    public final ImageSource icon;
    public final TextSource firstLine;
    public final TextSource secondLine;
    public final TextSource thirdLine;
    public final ImageSource actionIcon;
    public final boolean favorite;
    public final Action action;
    public final long key;
    /**
     * setSelected only stores this flag; the row shows it as its activated state the next time
     * bindItem runs.
     */
    public boolean selected;

    public HistoryItemViewHolder(ImageSource icon, TextSource firstLine, TextSource secondLine,
            TextSource thirdLine, ImageSource actionIcon, boolean favorite, Action action, long key) {
        super(DEFAULT_TYPE);
        this.icon = icon;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.actionIcon = actionIcon;
        this.favorite = favorite;
        this.action = action;
        this.key = key;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, int position) {
        ResultItemBinding resultItemBinding = (ResultItemBinding) viewBinding;
        // Setting activated from selected on every bind keeps a reused view from showing another
        // row's selection.
        resultItemBinding.root.setActivated(this.selected);
        this.icon.applyTo(resultItemBinding.image);
        this.firstLine.applyTo(resultItemBinding.title);
        this.secondLine.applyTo(resultItemBinding.subtitle);
        this.thirdLine.applyTo(resultItemBinding.detail);
        this.actionIcon.applyTo(resultItemBinding.icon);
        // 0 and 8 are View.VISIBLE and View.GONE, so a non-favorite row frees the badge's space.
        resultItemBinding.badge.setVisibility(this.favorite ? 0 : 8);
    }

    @Override
    public Object getKey() {
        // The long key is boxed to a Long.
        return this.key;
    }
}
