/*
 * Builds an intent that places a phone call to the held number through a "tel:" URI. A null number
 * becomes "tel:null".
 */
package app.dialer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.intent4.IntentLauncherBase;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class CallIntent extends IntentLauncherBase {
    public final String phoneNumber;

    @Override
    public Intent createIntent(Context context) {
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
    }
}
