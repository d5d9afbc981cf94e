/*
 * Shared intent-launcher instance with no behavior beyond its base class.
 */
package app.wifi.ui;

import app.intent4.IntentLauncherBase;

public class PickWifiAction extends IntentLauncherBase {

  public static final PickWifiAction INSTANCE = new PickWifiAction();
}
