/*
 * Wraps a Barcode as a list row with an icon, two text lines, a time text and a like button, and
 * supplies comparators to sort such rows. BarcodeItemFactory turns a Barcode into an item,
 * choosing the secondary and time texts from its note, format and timestamp. The view holder sets
 * up tinted star drawables, a(View) attaches the item's like listener to each new holder, and
 * bindWithPayloads toggles icon visibility, sets the time and liked state, and stores the barcode
 * on the button.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;
import ab.barcodereader.model.Barcode;
import ab.barcodereader.util.BarcodeFormatUtils;
import app.helper.AppHelpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class BarcodeItem extends TwoLineIconTextListItem {
    /**
     * The ascending and descending pairs below come from reversing one base comparator, so each
     * pair orders unequal items oppositely.
     */
    public static final Comparator<BarcodeItem> BY_FORMAT =
            new FormatComparator();

    public static final Comparator<BarcodeItem> BY_TIME_DESC =
            new DateComparator();

    public static final Comparator<BarcodeItem> BY_TIME_ASC =
            Collections.reverseOrder(BY_TIME_DESC);

    /**
     * Orders by the numeric value of each barcode's scan type.
     */
    public static final Comparator<BarcodeItem> BY_DISPLAY_VALUE =
            new ScanTypeComparator();

    public static final Comparator<BarcodeItem> BY_VALUE_ASC =
            new NameComparator();

    public static final Comparator<BarcodeItem> BY_VALUE_DESC =
            Collections.reverseOrder(BY_VALUE_ASC);

    private final Barcode barcode;

    /**
     * Fixed when the item is built, so a relative time such as "5 minutes ago" does not advance
     * until a new item is made.
     */
    private final CharSequence timeText;

    private final OnLikeListener likeListener;

    BarcodeItem(
            Barcode barcode,
            String primaryText,
            String secondaryText,
            String timeText,
            OnLikeListener likeListener) {

        super(BarcodeFormatUtils.getTypeIcon(barcode.getScanType()),
                primaryText,
                secondaryText);

        this.barcode = barcode;
        this.timeText = timeText;
        this.likeListener = likeListener;
    }

    /**
     * Returns the wrapped barcode's id, so items built from the same barcode give the same value.
     */
    @Override
    public long b() {
        return barcode.getId();
    }

    @Override
    public void bindWithPayloads(
            TwoLineTextOnlyListItem.TwoLineTextOnlyItemViewHolder holder,
            List<Object> payloads) {

        super.bindWithPayloads(holder, payloads);

        BarcodeItemViewHolder barcodeItemViewHolder =
                (BarcodeItemViewHolder)holder;

        // Both branches set both views' visibility, so a recycled holder never keeps the other
        // state; when j() is true the type icon is also cleared.
        if (j()) {
            barcodeItemViewHolder.icon.setImageDrawable(null);
            barcodeItemViewHolder.icon.setVisibility(View.GONE);
            barcodeItemViewHolder.selected.setVisibility(View.VISIBLE);
        } else {
            barcodeItemViewHolder.selected.setVisibility(View.GONE);
            barcodeItemViewHolder.icon.setVisibility(View.VISIBLE);
        }

        barcodeItemViewHolder.time.setText(timeText);
        barcodeItemViewHolder.actionIcon.setLiked(barcode.isFavorite());
        // Storing the barcode as the button's tag lets a single like listener, shared by every row
        // from the factory, tell from the button which barcode was toggled.
        barcodeItemViewHolder.actionIcon.setTag(barcode);
    }

    /**
     * Runs the base reset, then clears the time text this subclass adds; the holder must be a
     * BarcodeItemViewHolder or the cast fails.
     */
    @Override
    public void bindViewHolder(TwoLineTextOnlyListItem.TwoLineTextOnlyItemViewHolder holder) {
        super.bindViewHolder(holder);

        // Clear the time text
        BarcodeItemViewHolder barcodeHolder =
                (BarcodeItemViewHolder)holder;

        barcodeHolder.time.setText(null);
    }

    /**
     * The like listener is attached only when a holder is created, so a recycled holder keeps the
     * listener of the item that created it.
     */
    public TwoLineTextOnlyListItem.TwoLineTextOnlyItemViewHolder a(View v) {
        BarcodeItemViewHolder holder
                = new BarcodeItemViewHolder(v);

        holder.actionIcon.setOnLikeListener(likeListener);

        return holder;
    }

    @Override
    public RecyclerView.ViewHolder c(View v) {
        return a(v);
    }

    public Barcode getBarcode() {
        return barcode;
    }

    @Override
    public int a() {
        return R.layout.item_barcode;
    }

    public static class BarcodeItemFactory implements org.apache.commons.b.b_2<Barcode, BarcodeItem> {
        private final Context context;

        private final OnLikeListener likeListener;

        public BarcodeItemFactory(Context context, OnLikeListener likeListener) {
            // Keeps the application context rather than the one passed in, so the factory holds no
            // reference to a shorter-lived context such as an activity.
            this.context = context.getApplicationContext();
            this.likeListener = likeListener;
        }

        /**
         * A non-empty note takes the secondary line and moves the format into the time text: with
         * note "shelf" the lines read "shelf" and "<format>, 5 minutes ago"; with an empty note
         * they read "<format>" and "5 minutes ago".
         */
        @Override
        public BarcodeItem a(Barcode barcode) {
            // Get name
            String name = barcode.getName();

            // Get note
            String note = barcode.getNote();

            // Get format text
            String format = BarcodeFormatUtils.getFormatName(context, barcode.getFormat());

            // Get secondary text (Note is preferred over format)
            String secondaryText = note.isEmpty() ? format : note;

            // Get time
            CharSequence time = DateUtils.getRelativeTimeSpanString(barcode.getTimestamp());

            // Get time text
            String timeText = note.isEmpty() ? String.valueOf(time) :
                    String.format(Locale.getDefault(), "%s, %s", format, time);

            return new BarcodeItem(
                    barcode,
                    name,
                    secondaryText,
                    timeText,
                    likeListener);
        }
    }

    public static class BarcodeItemViewHolder extends TwoLineIconTextListItem.TwoLineIconTextItemViewHolder {
        @BindView(R.id.icon_selected)
        ImageView selected;

        @BindView(R.id.icon_container)
        public View iconContainer;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.action_icon)
        public LikeButton actionIcon;

        BarcodeItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            Drawable unlikeDrawable = AppHelpers.tintDrawable(context,
                    R.drawable.ic_star_border_black_24dp, context.getColor(R.color.colorIcon));

            actionIcon.setUnlikeDrawable(unlikeDrawable);

            Drawable likeDrawable = AppHelpers.tintDrawable(context,
                    R.drawable.ic_star_black_24dp, context.getColor(R.color.md_amber_500));
            actionIcon.setLikeDrawable(likeDrawable);
        }
    }

    /**
     * Compares the second item's timestamp with the first's, giving newest first: timestamps 100
     * and 200 yield Long.compare(200, 100) = 1, so the item at 100 sorts after the one at 200.
     */
    static class DateComparator implements Comparator {
        public int compareDates(BarcodeItem bi1, BarcodeItem bi2) {
            return Long.compare(bi2.barcode.getTimestamp(), bi1.barcode.getTimestamp());
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareDates((BarcodeItem) o1, (BarcodeItem) o2);
        }
    }

    /**
     * Subtracts scan type values: values 2 and 5 give -3, placing the first item earlier.
     */
    static class ScanTypeComparator implements Comparator {
        public int compareScanTypes(BarcodeItem bi1, BarcodeItem bi2) {
            return bi1.barcode.getScanType().getValue() - bi2.barcode.getScanType().getValue();
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareScanTypes((BarcodeItem) o1, (BarcodeItem) o2);
        }
    }

    static class FormatComparator implements Comparator {
        public int compareFormats(BarcodeItem bi1, BarcodeItem bi2) {
            return bi1.barcode.getFormat().getValue() - bi2.barcode.getFormat().getValue();
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareFormats((BarcodeItem) o1, (BarcodeItem) o2);
        }
    }

    /**
     * Ignores case, so "apple" sorts before "Banana".
     */
    static class NameComparator implements Comparator {
        public int compareNames(BarcodeItem bi1, BarcodeItem bi2) {
            return bi1.barcode.getName().compareToIgnoreCase(bi2.barcode.getName());
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareNames((BarcodeItem) o1, (BarcodeItem) o2);
        }
    }
}
