/*
 * Moves one legacy barcode's image from a file path into the image store. It wraps the file as a
 * FileScannableImage tagged with the barcode's source type, inserts it to get a Uri, records that
 * Uri on the barcode in the repository, and then deletes the file.
 */
package app.export;

import android.content.Context;
import android.net.Uri;

import app.data.BarcodeRepository;
import app.scan.save.FileScannableImage;
import app.scan.save.ImageStore;
import app.model.barcode.PreScopedStorageBarcode;

import java.util.Optional;

import java.io.File;

import timber.log.Timber;

/**
 * This exports images saved under file paths into the image store and deletes the original files.
 * This is used during the migration.
 */
public class ImageExporter {

  public final Context context;

  public final BarcodeRepository repository;

  public final ImageStore uriProvider;

  public ImageExporter(BarcodeRepository repository, ImageStore uriProvider, Context context) {
    this.repository = repository;
    this.uriProvider = uriProvider;
    this.context = context;
  }

  public void exportImage(PreScopedStorageBarcode barcode) {
    // A null path becomes an empty string, so both null and empty paths skip the barcode without
    // touching the store or the repository.
    String imagePath = Optional.ofNullable(barcode.imagePath).orElse("");
    if (imagePath.isEmpty()) {
      Timber.v("barcode=%d does not have imagePath", barcode.barcodeId);
      return;
    }
    File file = new File(barcode.imagePath);

    FileScannableImage image = new FileScannableImage(file, context, barcode.barcodeSourceType);
    Uri uri = uriProvider.insert(image);
    repository.updateImageUri(barcode.barcodeId, uri);

    // The file is deleted only after insert and updateImageUri both return. If either throws, the
    // file is left in place. A failed delete is only logged.
    if (file.delete()) {
      Timber.i("file=%s deleted successfully", file);
    } else {
      Timber.w(new IllegalStateException("file.delete returned false for file=" + file));
    }
  }
}
