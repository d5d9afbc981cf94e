/*
 * Holds the barcode formats and content types a detector accepts; both collections are stored by
 * reference, and an empty one means no restriction.
 */
package app.barcode2;

import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat2;

import java.util.Collection;

public
class DetectorConfig {
    /**
     * The default accepts every format and content type except the unknown ones.
     */
    public static final DetectorConfig DEFAULT_CONFIG = new DetectorConfig(BarcodeFormat2.allExceptUnknown(), BarcodeType2.allExceptUnknown());

    public final Collection<BarcodeFormat2> formats;
    public final Collection<BarcodeType2> contentTypes;

    public DetectorConfig(Collection<BarcodeFormat2> formats, Collection<BarcodeType2> barcodeTypes) {
        this.formats = formats;
        this.contentTypes = barcodeTypes;
    }
}
