/*
 * Contract for removing stored barcodes along with their image data.
 */
package app.barcode.storage.delete;

import android.net.Uri;

import java.util.List;

public interface BarcodeDeleter {
    void deleteBarcodes(
        List<Long> idList, boolean deleteBinaryData
    );

    void deleteBarcode(long barcodeId, Uri imageUri);
}
