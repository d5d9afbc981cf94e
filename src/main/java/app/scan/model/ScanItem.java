/*
 * Contract for one row of scan results: timestamp, texts, icons, highlight state, action, validity
 * and a clear hook.
 */
package app.scan.model;

import app.barcode.content.ResultAction;
import app.ui.bind.ImageSpec;
import app.ui.bind.TextSpec;

public
interface ScanItem {
    long getTimestamp();

    void clear();

    boolean isValid();

    TextSpec getPrimaryValue();

    TextSpec getSecondaryValue();

    ImageSpec getStartIcon();

    ImageSpec getEndIcon();

    boolean isHighlighted();

    ResultAction getFormat();
}
