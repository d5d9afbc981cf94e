/*
 * Holds one scan entry as a fixed set of display parts exposed through ScanItem: two text lines,
 * start and end icons, a timestamp, a favorite flag and an action type. Only the read flag can
 * change; clear resets it, and isHighlighted reports it.
 */
package app.result;

import app.barcode.content.ResultAction;
import app.scan.model.ScanItem;
import app.ui.bind.ImageSpec;
import app.ui.bind.TextSpec;

public class ScanRecord implements ScanItem {
    public final long timestamp;
    public final ImageSpec text;
    public final TextSpec front;
    public final TextSpec back;
    public boolean read;
    public final ImageSpec title;
    public final boolean favorite;
    public final ResultAction type;

    /**
     * Note the mapping: title is returned as the start icon and text as the end icon, while front
     * and back are the primary and secondary values.
     */
    public ScanRecord(final long timestamp,
                      final ImageSpec text,
                      final TextSpec front,
                      final TextSpec back,
                      final boolean read,
                      final ImageSpec title,
                      final boolean favorite,
                      final ResultAction type) {
        this.timestamp = timestamp;
        this.text = text;
        this.front = front;
        this.back = back;
        this.read = read;
        this.title = title;
        this.favorite = favorite;
        this.type = type;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void clear() {
        // Clearing only drops the highlight; every other field is final.
        this.read = false;
    }

    @Override
    public boolean isValid() {
        // Validity is simply the favorite flag fixed at construction, so it never changes for an
        // entry.
        return this.favorite;
    }

    @Override
    public TextSpec getPrimaryValue() {
        return front;
    }

    @Override
    public TextSpec getSecondaryValue() {
        return back;
    }

    @Override
    public ImageSpec getStartIcon() {
        return title;
    }

    @Override
    public ImageSpec getEndIcon() {
        return text;
    }

    @Override
    public boolean isHighlighted() {
        return read;
    }

    @Override
    public ResultAction getFormat() {
        return this.type;
    }
}
