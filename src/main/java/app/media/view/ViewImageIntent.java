/*
 * Launcher that builds an intent asking another app to display the single image Uri it holds.
 */
package app.media.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.intent4.IntentLauncherBase;

public class ViewImageIntent extends IntentLauncherBase {

    public final Uri uri;

    public ViewImageIntent(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Intent createIntent(Context context) {
        // setDataAndType is needed because setData alone clears the type, and setFlags replaces
        // all flags with the read grant so the viewer can open the Uri.
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "image/*")
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
