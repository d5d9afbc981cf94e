/*
 * Builds an ACTION_VIEW intent whose data is the given Uri.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

public class ViewUriIntent extends IntentLauncher {

  public final Uri uri;

  public ViewUriIntent(Uri uri) {
    this.uri = uri;
  }

  @Override
  public Intent createIntent() {
    return new Intent(Intent.ACTION_VIEW).setData(uri);
  }
}
