/*
 * Data-access contract for stored barcodes. It covers lookup, insert and delete by row id, both
 * single and in bulk, favorite flags, image URIs, and the query that returns
 * PreScopedStorageBarcode rows.
 */
package app.data;

import app.barcode.model.Barcode;
import app.model.barcode.PreScopedStorageBarcode;

import android.net.Uri;

import java.util.Collection;
import java.util.List;

public interface BarcodeRepository {

    List<Uri> getImageUris(Collection<Long> barcodeIds);

    void setFavorite(Collection<Long> barcodeIds, boolean favorite);

    void deleteById(long barcodeId);

    List<PreScopedStorageBarcode> findPreScopedStorageBarcodes();

    List<Barcode> getBarcodesByIds(Collection<Long> barcodeIds);

    void insertAll(Collection<Barcode> backupBarcodes);

    void insert(Barcode barcode);

    void deleteByIds(Collection<Long> barcodeIds);

    List<Barcode> getAllBarcodes();

    void toggleFavorite(Barcode barcode);

    Barcode getBarcode(long barcodeId);

    void updateImageUri(long barcodeId, Uri imageUri);
}
