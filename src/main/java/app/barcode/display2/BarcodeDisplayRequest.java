/*
 * Describes a request to open the barcode display screen for one barcode database id, and supplies
 * it both as a Bundle of extras and as an explicit Intent for the IntentLauncherBase helpers.
 */
package app.barcode.display2;

import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.intent4.IntentLauncherBase;

public class BarcodeDisplayRequest extends IntentLauncherBase {

	public final long barcodeId;

	public BarcodeDisplayRequest(final long barcodeId) {

		this.barcodeId = barcodeId;
	}

	@Override
	public Bundle getExtras() {

		final Bundle arguments = new Bundle();
		arguments.putLong("barcodeId", this.barcodeId);
		return arguments;
	}

	@Override
	public Intent createIntent(final Context context) {

		// createIntent takes its extras from DisplayBarcodeActivity.createArguments, not from
		// getExtras, so a change to getExtras does not reach this Intent.
		final Bundle arguments2 = DisplayBarcodeActivity.createArguments(this.barcodeId);
		final Intent intent = new Intent(context, DisplayBarcodeActivity.class).putExtras(arguments2);
		return intent;
	}
}
