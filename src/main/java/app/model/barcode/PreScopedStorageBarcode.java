/*
 * Holds a barcode id, its image path and its source type. toString wraps imagePath in single
 * quotes, so an unset path prints as 'null'.
 */
package app.model.barcode;

import app.barcode.model.SourceType;

public class PreScopedStorageBarcode {

  public long barcodeId;
  public String imagePath;
  public SourceType barcodeSourceType;

  @Override
  public String toString() {
    return "PreScopedStorageBarcode{"
        + "barcodeId=" + barcodeId
        + ", imagePath='" + imagePath + '\''
        + ", barcodeSourceType=" + barcodeSourceType + '}';
  }
}
