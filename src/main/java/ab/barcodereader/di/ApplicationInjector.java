/*
 * Contract for injecting dependencies into the BarcodeApplication instance.
 */
package ab.barcodereader.di;

import ab.barcodereader.application.BarcodeApplication;

public interface ApplicationInjector {

    void inject(BarcodeApplication application);
}
