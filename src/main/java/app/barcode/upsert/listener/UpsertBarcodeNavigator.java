/*
 * Injection target that the Hilt callback casts the generated component to.
 */
package app.barcode.upsert.listener;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

public interface UpsertBarcodeNavigator {
  void inject(UpsertBarcodeActivity activity);
}
