/*
 * Callback contract for receiving a TemporalBarcodesDialog instance.
 */
package app.temporal.ui;

import ab.barcodereader.barcode.scan.camera.presentation.TemporalBarcodesDialog;

public
interface DialogAttacher {
    void attachDialog(TemporalBarcodesDialog dialog);
}
