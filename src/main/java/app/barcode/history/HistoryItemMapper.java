package app.barcode.history;

import app.action.ActionBundle;
import app.barcode.model.Barcode;

import java.util.Date;
import java.util.function.Function;

import java.text.DateFormat;

/**
 * Maps a Barcode to a history row: a type icon, three text lines, an action icon and action, and
 * the id as key.
 */
public final class HistoryItemMapper implements Function {
    public final HistoryListLoader loader;

    public HistoryItemMapper(HistoryListLoader loader) {
        this.loader = loader;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        final HistoryListLoader loader = this.loader;
        final Barcode barcode = (Barcode) obj;
        final e.b.a.b.d.i.b.c_2 firstLine;
        final e.b.a.b.d.i.b.c_2 secondLine;
        final e.b.a.b.d.i.b.c_2 thirdLine;
        // Title and notes come first when present, the rest is filled with format, value and date
        if (c.a.a.b_2.M(barcode.title)) {
            // In every branch, title and notes take the leading lines only when used, pushing
            // format, value and date down. The date shows only when neither is used.
            if (c.a.a.b_2.M(barcode.notes)) {
                firstLine = new e.b.a.b.d.i.b.c_2(barcode.format.getDisplayName(loader.context));
                secondLine = new e.b.a.b.d.i.b.c_2(barcode.value.getDisplayText(loader.context));
                // DateFormat uses the device's default locale and time zone.
                thirdLine = new e.b.a.b.d.i.b.c_2(DateFormat.getDateTimeInstance()
                        .format(Date.from(barcode.getDateTime().toInstant())));
            } else {
                firstLine = new e.b.a.b.d.i.b.c_2(barcode.notes);
                secondLine = new e.b.a.b.d.i.b.c_2(barcode.format.getDisplayName(loader.context));
                thirdLine = new e.b.a.b.d.i.b.c_2(barcode.value.getDisplayText(loader.context));
            }
        } else {
            firstLine = new e.b.a.b.d.i.b.c_2(barcode.title);
            if (c.a.a.b_2.M(barcode.notes)) {
                secondLine = new e.b.a.b.d.i.b.c_2(barcode.format.getDisplayName(loader.context));
                thirdLine = new e.b.a.b.d.i.b.c_2(barcode.value.getDisplayText(loader.context));
            } else {
                secondLine = new e.b.a.b.d.i.b.c_2(barcode.notes);
                thirdLine = new e.b.a.b.d.i.b.c_2(barcode.format.getDisplayName(loader.context));
            }
        }
        // Actions are built again for each barcode on every load, from the loader's dependencies.
        final ActionBundle actions = barcode.value.getActions(barcode, loader.actionDependencies);
        final int icon = barcode.value.getType().getIcon();
        return new HistoryItemViewHolder(new e.b.a.b.d.i.a.a_2(icon), firstLine, secondLine, thirdLine,
                actions.icon, barcode.isFavorite, actions.action, barcode.id);
    }
}
