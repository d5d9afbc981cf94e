/*
 * Turns a stored Barcode into a HistoryItemViewHolder for the history list by picking three text
 * lines, the type icon, the action bundle and the key. The context and action dependencies come
 * from the HistoryListLoader that creates it.
 */
package app.barcode.history;

import app.action.ActionBundle;
import app.barcode.model.Barcode;
import app.ui.image.DrawableResImage;

import com.google.common.base.Strings;

import java.util.Date;
import java.util.function.Function;

import java.text.DateFormat;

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
        if (Strings.isNullOrEmpty(barcode.displayValue)) {
            if (Strings.isNullOrEmpty(barcode.notes)) {
                firstLine = new e.b.a.b.d.i.b.c_2(barcode.format.getDisplayName(loader.context));
                secondLine = new e.b.a.b.d.i.b.c_2(barcode.formatValue.getName(loader.context));
                // The timestamp uses the default locale's date and time style.
                thirdLine = new e.b.a.b.d.i.b.c_2(DateFormat.getDateTimeInstance()
                        .format(Date.from(barcode.getLastUpdated().toInstant())));
            } else {
                firstLine = new e.b.a.b.d.i.b.c_2(barcode.notes);
                secondLine = new e.b.a.b.d.i.b.c_2(barcode.format.getDisplayName(loader.context));
                thirdLine = new e.b.a.b.d.i.b.c_2(barcode.formatValue.getName(loader.context));
            }
        } else {
            firstLine = new e.b.a.b.d.i.b.c_2(barcode.displayValue);
            if (Strings.isNullOrEmpty(barcode.notes)) {
                secondLine = new e.b.a.b.d.i.b.c_2(barcode.format.getDisplayName(loader.context));
                thirdLine = new e.b.a.b.d.i.b.c_2(barcode.formatValue.getName(loader.context));
            } else {
                secondLine = new e.b.a.b.d.i.b.c_2(barcode.notes);
                thirdLine = new e.b.a.b.d.i.b.c_2(barcode.format.getDisplayName(loader.context));
            }
        }
        // The bundle built for the barcode's value supplies both the row's action icon and the
        // Action it runs.
        final ActionBundle actions = barcode.formatValue.createResultView(barcode, loader.actionDependencies);
        final int icon = barcode.formatValue.getType().getIcon();
        // The database id becomes the item key returned to selection.
        return new HistoryItemViewHolder(new DrawableResImage(icon), firstLine, secondLine, thirdLine,
                actions.permissionHandler, barcode.isFavorite, actions.action, barcode.databaseId);
    }
}
