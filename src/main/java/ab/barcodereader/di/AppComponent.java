package ab.barcodereader.di;

import ab.barcodereader.permissions.GrantCameraAccessFragment;

import app.db.barcode.BarcodeDao;
import app.db.barcode.BarcodeStore;

/**
 * The dependency graph as the older screens use it: it fills the camera permission screen and
 * hands out the older barcode database.
 */
public interface AppComponent {

    void inject(GrantCameraAccessFragment fragment);

    BarcodeStore barcodeStore();

    BarcodeDao barcodeDao();
}
