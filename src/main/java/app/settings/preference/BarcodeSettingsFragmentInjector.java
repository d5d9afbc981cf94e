/*
 * Injects dependencies into a barcode settings fragment.
 */
package app.settings.preference;

import ab.barcodereader.presentation.settings.BarcodeSettingsFragment;

public interface BarcodeSettingsFragmentInjector {
    void injectBarcodeSettings(BarcodeSettingsFragment fragment);
}
