/*
 * Banner click listener that opens the settings screen of the provider stored in the banner's tag.
 * It starts that screen for a result from the fragment, with request code 2132.
 */
package app.barcode.create.geo;

import android.view.View;

import app.location.provider.ProviderInfo;

import java.lang.ref.WeakReference;

public final class EnableLocationClickListener implements View.OnClickListener {
    /**
     * Weak, so the banner's listener does not keep the fragment reachable; once it is cleared, a
     * click does nothing.
     */
    public final WeakReference fragmentRef;
    public final LocationViewState state;

    public EnableLocationClickListener(WeakReference weakReference, LocationViewState locationViewState) {
        this.fragmentRef = weakReference;
        this.state = locationViewState;
    }

    @Override
    public void onClick(View view) {
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            b.q.b.l_2 fragment = (b.q.b.l_2) this.fragmentRef.get();
            ((ProviderInfo) this.state.disabledProviderBanner.tag).settingsIntent.startForResult(fragment, 2132);
        }
    }
}
