package app.barcode2;

import app.barcode.content.BarcodeType2;
import app.barcode.model.format.BarcodeFormatType;

import java.util.Collection;

public
class DetectorConfig {
    /**
     * Accepts every known format and content type, excluding the unknown ones.
     */
    public static final DetectorConfig DEFAULT_CONFIG = new DetectorConfig(BarcodeFormatType.allExceptUnknown(), BarcodeType2.allExceptUnknown());

    /**
     * An empty collection means no restriction in the detector filters.
     */
    public final Collection<BarcodeFormatType> formats;
    public final Collection<BarcodeType2> contentTypes;

    public DetectorConfig(Collection<BarcodeFormatType> formats, Collection<BarcodeType2> barcodeTypes) {
        this.formats = formats;
        this.contentTypes = barcodeTypes;
    }
}
