/*
 * Holds the PhonePicker given at construction; the rest comes from CallbackViewModel, which the
 * phone fragment binds itself to.
 */
package ab.barcodereader.barcode.create.upsert.phone;

import app.barcode.create.contact.phone.PhonePicker;

import app.lifecycle.CallbackViewModel;

public class UpsertPhoneBarcodeViewModel
        extends CallbackViewModel {

    public final PhonePicker repository;

    public UpsertPhoneBarcodeViewModel(PhonePicker repository) {
        this.repository = repository;
    }
}
