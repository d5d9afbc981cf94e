/*
 * Opens this app's Play Store page, building the link from the clicked view's package name.
 */
package app.scanresult.ui;

import android.view.View;

import app.intent3.UrlIntentAction;

public final class RateAppClickListener implements View.OnClickListener {
    public static final RateAppClickListener INSTANCE = new RateAppClickListener();

    @Override
    public final void onClick(View v) {
        // Taking the package name at runtime keeps the link correct for whatever application id
        // the build has.
        String url = "https://play.google.com/store/apps/details?id=" + v.getContext().getPackageName();
        new UrlIntentAction(url).startActivity(v.getContext());
    }
}
