/*
 * Hook that supplies dependencies to a pick-Wi-Fi dialog.
 */
package app.wifi.ui;

import app.doodle.commons.wifi.presentation.PickWifiDialog;

public interface WifiDialogInjector {

  void inject(PickWifiDialog dialog);
}
