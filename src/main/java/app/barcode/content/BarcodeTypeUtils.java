/*
 * Static helpers around BarcodeType: a share action built from a barcode's formatted details text,
 * lookup of a content type by numeric id, and the list of types a user can create. Both lookups
 * pass BarcodeType2 constants through BarcodeTypeFactory, which yields an Optional.
 */
package app.barcode.content;

import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.ClipboardAction;
import app.barcode.model.Barcode;
import app.task.lookup.EnumLookup;
import app.ui.image.DrawableResImage;
import app.ui.text.StringResourceText;

import ab.barcodereader.R;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;

public final class BarcodeTypeUtils {

    public static ActionBundle createShareAction(BarcodeType type, Barcode barcode, ActionDependencies dep) {
        DrawableResImage icon = new DrawableResImage(R.drawable.ic_baseline_share_24);
        StringResourceText title = new StringResourceText(R.string.share);
        // The shared text comes from dep.formatter and is handed to a ClipboardAction along with
        // the dispatcher and search intents.
        final String text = dep.formatter.buildDetailsText(barcode);
        final ClipboardAction action = new ClipboardAction(dep.dispatcher, dep.searchIntents, text);
        return new ActionBundle(icon, title, action);
    }

    /**
     * Returns null when no constant has this id or when the factory yields no type for it.
     */
    public static BarcodeType fromId(int id) {
        return (BarcodeType) EnumLookup.findByValue(BarcodeType2.values(), id)
            .flatMap(BarcodeTypeFactory.INSTANCE)
            .orElse(null);
    }

    /**
     * Creatable constants with an empty factory result are filtered out, so the list can be
     * shorter than getCreatable().
     */
    public static List<BarcodeType> getCreatableTypes() {
        return (List) BarcodeType2.getCreatable().stream()
            .map(BarcodeTypeFactory.INSTANCE)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .collect(Collectors.toList());
    }

}
