/*
 * Plain holder of a provider's name, label string resource and settings launcher.
 */
package app.location.provider;

import app.intent4.IntentLauncherBase;

public class ProviderInfo {

  public int labelResId;
  public String name;
  public IntentLauncherBase settingsIntent;
}
