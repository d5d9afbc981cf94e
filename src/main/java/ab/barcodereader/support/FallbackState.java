package ab.barcodereader.support;

import android.view.View;

/**
 * No products to offer (billing unavailable or failed): only the message stays.
 */
class FallbackState implements AboutState {

    private final AboutFragment fragment;

    FallbackState(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render() {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.products.setVisibility(View.GONE);
        fragment.buyUs.setVisibility(View.GONE);
        fragment.fee.setVisibility(View.GONE);
    }
}
