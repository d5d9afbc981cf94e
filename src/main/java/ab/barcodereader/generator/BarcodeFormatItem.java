package ab.barcodereader.generator;

import android.view.View;
import android.widget.ImageView;

import ab.barcodereader.R;
import ab.barcodereader.ui.common.SingleIconTextItem;

import app.barcode.result.actions.BarcodeFormat;

/**
 * A barcode format in the list to create from: its name, and an info icon that searches for it.
 */
public class BarcodeFormatItem extends SingleIconTextItem {

    final BarcodeFormat format;
    private final String name;

    public BarcodeFormatItem(BarcodeFormat format, String name) {
        super(iconResource(R.drawable.ic_info_outline_black_24dp), name);
        this.format = format;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public SingleTextItemViewHolder createViewHolder(View view) {
        return new BarcodeFormatItemViewHolder(view);
    }

    @Override
    public int c() {
        return R.id.info;
    }

    /** The row's icon is its info view. */
    static class BarcodeFormatItemViewHolder extends SingleIconTextItemViewHolder {

        final ImageView info;

        BarcodeFormatItemViewHolder(View view) {
            super(view);
            info = view.findViewById(R.id.icon);
        }
    }
}
