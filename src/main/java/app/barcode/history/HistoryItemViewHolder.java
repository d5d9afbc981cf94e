package app.barcode.history;

import app.action.Action;
import app.ui.binding.ResultItemBinding;

import e.b.a.b.k.v.h_2;

/**
 * Row model for one history entry; after construction only the selection flag changes.
 */
public class HistoryItemViewHolder extends e.b.a.b.k.u.c_2 implements h_2 {
    public static final e.b.a.b.k.u.a_2 DEFAULT_TYPE = new e.b.a.b.k.u.a_2(0, HistoryItemBinder.INSTANCE);
    public final e.b.a.b.d.i.a.b_2 icon;
    public final e.b.a.b.d.i.b.d_2 firstLine;
    public final e.b.a.b.d.i.b.d_2 secondLine;
    public final e.b.a.b.d.i.b.d_2 thirdLine;
    public final e.b.a.b.d.i.a.b_2 actionIcon;
    public final boolean favorite;
    public final Action action;
    public final long key;
    public boolean selected;

    public HistoryItemViewHolder(e.b.a.b.d.i.a.b_2 icon, e.b.a.b.d.i.b.d_2 firstLine, e.b.a.b.d.i.b.d_2 secondLine,
            e.b.a.b.d.i.b.d_2 thirdLine, e.b.a.b.d.i.a.b_2 actionIcon, boolean favorite, Action action, long key) {
        // Every row shares DEFAULT_TYPE, which is built with HistoryItemBinder.INSTANCE.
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
    public void b(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void d(b.i0.a_2 viewBinding, int position) {
        ResultItemBinding resultItemBinding = (ResultItemBinding) viewBinding;
        // Selection is shown through the root's activated state.
        resultItemBinding.root.setActivated(this.selected);
        this.icon.b(resultItemBinding.image);
        this.firstLine.b(resultItemBinding.title);
        this.secondLine.b(resultItemBinding.subtitle);
        this.thirdLine.b(resultItemBinding.detail);
        this.actionIcon.b(resultItemBinding.icon);
        // 0 and 8 are View.VISIBLE and View.GONE, so a non-favorite row's badge takes no space.
        resultItemBinding.badge.setVisibility(this.favorite ? 0 : 8);
    }

    @Override
    public Object getKey() {
        // The barcode id, boxed to Long.
        return this.key;
    }
}
