/*
 * Shared stateless click listener; on click it calls navigateUp on the object obtained for the
 * clicked view.
 */
package app.barcode.search;

import android.view.View;

public final class BarcodeInfoClickListener implements View.OnClickListener {

	public static final BarcodeInfoClickListener INSTANCE = new BarcodeInfoClickListener();

	@Override
	public final void onClick(final View view) {

		b.j.b.f_2.y(view).navigateUp();
	}
}
