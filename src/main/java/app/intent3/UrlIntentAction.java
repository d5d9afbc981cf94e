package app.intent3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.helper.AppHelpers;
import app.intent4.IntentLauncherBase;

public class UrlIntentAction extends IntentLauncherBase {

  public final String url;

  public UrlIntentAction(final String url) {

    this.url = url;
  }

  @Override
  public Intent createIntent(final Context context) {


    final Intent i = new Intent(Intent.ACTION_VIEW);

    final String target = AppHelpers.isNotBlank(url) ?
            (!url.startsWith("http") && !url.startsWith("https") ?
                    "http://" + url : url) : null;

    return i.setData(target != null ? Uri.parse(target) : null);
  }
}
