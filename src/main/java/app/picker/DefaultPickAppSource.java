/*
 * Exposes one shared instance of IntentLauncherBase with nothing added.
 */
package app.picker;

import app.intent4.IntentLauncherBase;

public class DefaultPickAppSource extends IntentLauncherBase {

    public static final DefaultPickAppSource INSTANCE = new DefaultPickAppSource();
}
