/*
 * Creates the view binding for one history row: it inflates the row layout, finds its six child
 * views in a fixed order and wraps them in a ResultItemBinding. HistoryItemViewHolder uses the
 * shared INSTANCE as the factory for its view type. The nested checks stop at the first missing
 * view and report that view's resource name.
 */
package app.barcode.history;

import ab.barcodereader.R;

import app.ui.binding.ResultItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import java.util.function.BiFunction;

public final class HistoryItemBinder implements BiFunction {
    public static final HistoryItemBinder INSTANCE = new HistoryItemBinder();

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Because this is a raw BiFunction, the first argument must be a LayoutInflater and the
        // second the parent ViewGroup, or a ClassCastException is thrown.
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Passing the parent with attachToRoot false lets the layout params resolve against it
        // without adding the row to it.
        View root = inflater.inflate(R.layout.barcode_history_item, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.action_icon;
        AppCompatImageView actionIcon = (AppCompatImageView) root.findViewById(R.id.action_icon);
        if (actionIcon != null) {
            // missingId is advanced before each lookup, so when the chain fails it holds the id
            // that returned null. For example, a missing first_line reports that id.
            missingId = R.id.favorite_badge;
            AppCompatImageView favoriteBadge = (AppCompatImageView) root.findViewById(R.id.favorite_badge);
            if (favoriteBadge != null) {
                missingId = R.id.first_line;
                MaterialTextView firstLine = (MaterialTextView) root.findViewById(R.id.first_line);
                if (firstLine != null) {
                    missingId = R.id.icon_barcode_type;
                    AppCompatImageView iconBarcodeType = (AppCompatImageView) root.findViewById(R.id.icon_barcode_type);
                    if (iconBarcodeType != null) {
                        missingId = R.id.second_line;
                        MaterialTextView secondLine = (MaterialTextView) root.findViewById(R.id.second_line);
                        if (secondLine != null) {
                            missingId = R.id.third_line;
                            MaterialTextView thirdLine = (MaterialTextView) root.findViewById(R.id.third_line);
                            if (thirdLine != null) {
                                // The root view is cast to ConstraintLayout, so a layout with a
                                // different root type fails here.
                                return new ResultItemBinding((ConstraintLayout) root, actionIcon, favoriteBadge,
                                        firstLine, iconBarcodeType, secondLine, thirdLine);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
