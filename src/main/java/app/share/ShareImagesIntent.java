/*
 * Launcher for sharing several image Uris at once: createIntent supplies only the action and MIME
 * type, while getExtras supplies the Uri list in a separate Bundle.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.intent4.IntentLauncherBase;

import java.util.ArrayList;

public class ShareImagesIntent extends IntentLauncherBase {

    public final ArrayList<Uri> uris;

    public ShareImagesIntent(ArrayList<Uri> uris) {
        this.uris = uris;
    }

    @Override
    public Bundle getExtras() {
        // A fresh Bundle is built on each call; ACTION_SEND_MULTIPLE receivers read the Uris as an
        // ArrayList under EXTRA_STREAM.
        Bundle args = new Bundle();
        args.putParcelableArrayList(Intent.EXTRA_STREAM, uris);
        return args;
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("image/*");
    }
}
