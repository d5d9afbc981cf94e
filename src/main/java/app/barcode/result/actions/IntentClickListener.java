/*
 * Opens a location intent for the held barcode's latitude and longitude through the host's
 * launcher.
 */
package app.barcode.result.actions;

import app.barcode.content.GeoBarcode;
import app.intent4.IntentLauncher;
import app.intent2.IntentFactory;

import android.content.Intent;
import android.view.View;

public final class IntentClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final GeoBarcode barcode;

    public IntentClickListener(ActionHost host, GeoBarcode barcode) {
        this.host = host;
        this.barcode = barcode;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        GeoBarcode barcode = this.barcode;
        IntentLauncher starter = host.starter;
        IntentFactory intentFactory = host.intentFactory;
        // Latitude is passed first, then longitude, in the order createLocationIntent takes them.
        Intent intent = intentFactory.createLocationIntent(
                barcode.latitude, barcode.longitude);
        starter.startIntent(intent);
    }
}
