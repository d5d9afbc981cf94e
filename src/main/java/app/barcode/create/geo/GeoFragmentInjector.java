/*
 * Receives a geo barcode fragment so an implementation can supply its dependencies.
 */
package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeFragment;

public interface GeoFragmentInjector {
    void inject(UpsertGeoBarcodeFragment fragment);
}
