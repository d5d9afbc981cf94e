/*
 * Deletes barcodes from the repository and removes their images from the image store. The bulk
 * path logs and absorbs image failures. The single path rethrows them as DeleteUriException.
 */
package app.barcode.storage.delete;

import android.net.Uri;

import app.data.BarcodeRepository;
import app.scan.save.ImageStore;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class BarcodeDeleterImpl implements BarcodeDeleter {

    public final BarcodeRepository barcodeRepository;
    public final ImageStore uriStorage;

    public BarcodeDeleterImpl(
        BarcodeRepository barcodeRepository,
        ImageStore uriStorage
    ) {
        this.barcodeRepository = barcodeRepository;
        this.uriStorage = uriStorage;
    }

    @Override
    public void deleteBarcodes(
        final List<Long> idList, final boolean deleteBinaryData
    ) {
        // Stays empty when deleteBinaryData is false, so deleteAll gets nothing to remove.
        List<Uri> uriList = Collections.emptyList();
        if (deleteBinaryData) {
            // The URIs are read before deleteByIds because the lookup goes by the same ids whose
            // rows are about to be removed.
            uriList = barcodeRepository.getImageUris(idList);
        }
        barcodeRepository.deleteByIds(idList);
        // Rows are already gone at this point, so a failing image delete is only logged with
        // Timber.wtf and not rethrown. Repository errors above are not caught.
        try {
            uriStorage.deleteAll(uriList);
        } catch (Throwable e) {
            Timber.wtf(e);
        }
    }

    @Override
    public void deleteBarcode(long barcodeId, Uri imageUri) {
        Timber.i("Deleting barcode=%d", barcodeId);
        barcodeRepository.deleteById(barcodeId);
        // With a null imageUri only the row is deleted. Otherwise UriDeleteConsumer removes the
        // image and may throw.
        Optional.ofNullable(imageUri)
            .ifPresent(new UriDeleteConsumer(this));
    }
}
