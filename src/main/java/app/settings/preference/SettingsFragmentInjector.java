/*
 * Injects dependencies into a settings fragment.
 */
package app.settings.preference;

import ab.barcodereader.presentation.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void injectSettings(SettingsFragment fragment);
}
