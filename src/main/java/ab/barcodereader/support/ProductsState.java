/*
 * Renders the about screen's donation products. Each product is wrapped in a DonateItem with an
 * icon chosen by iconOf. A click on such an item asks the fragment's billing view model to buy
 * that product id. The progress bar is then hidden and the product list, buyUs and fee views are
 * shown.
 */
package ab.barcodereader.support;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ab.barcodereader.R;

import com.mikepenz.a.c.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The donation products, dearest first; tapping one starts its purchase.
 */
class ProductsState implements AboutState {

    private final AboutFragment fragment;
    private final Collection<com.b.a.a.a.h> products;

    ProductsState(AboutFragment fragment, Collection<com.b.a.a.a.h> products) {
        this.fragment = fragment;
        this.products = products;
    }

    @Override
    public void render() {
        List<a_2> items = new ArrayList<>();
        for (com.b.a.a.a.h product : products) {
            items.add(new DonateItem(iconOf(product.a), product));
        }
        fragment.rootAdapter.a(DonateItem.reversePriceComparator);
        fragment.itemAdapter.c(items);
        fragment.fastAdapter.withOnClickListener((v, adapter, item, position) -> {
            FragmentActivity activity = fragment.getActivity();
            // True marks the click as handled; clicks on other item types, or while the fragment
            // has no activity, return false.
            if (item instanceof DonateItem && activity != null) {
                fragment.billingViewModel.purchase(activity, ((DonateItem) item).getProductId());
                return true;
            }
            return false;
        });

        fragment.progressBar.setVisibility(View.GONE);
        fragment.products.setVisibility(View.VISIBLE);
        fragment.buyUs.setVisibility(View.VISIBLE);
        fragment.fee.setVisibility(View.VISIBLE);
    }

    private static int iconOf(String productId) {
        // Any id not listed gets the coffee icon; a null id throws NullPointerException at this
        // switch.
        switch (productId) {
            case "donate.beer":
                return R.drawable.ic_beer_mug;
            case "donate.burger":
                return R.drawable.ic_baseline_local_pizza_24;
            case "donate.movie":
                return R.drawable.ic_baseline_movie_24;
            case "donate.gift":
                return R.drawable.ic_baseline_card_giftcard_24;
            default:
                return R.drawable.ic_baseline_coffee_24;
        }
    }
}
