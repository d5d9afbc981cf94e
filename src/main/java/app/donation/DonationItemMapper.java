/*
 * Turns billing products into donation items for the slider screen. Each item gets a price label,
 * the product title with any trailing parenthesized app name removed, and an icon chosen by
 * product id. createItems maps a whole list, skips products that fail, sorts the rest and starts
 * the selection at the last item.
 */
package app.donation;

import ab.barcodereader.R;

import app.billing.sku.Product;

import app.ui.image.DrawableResImage;
import app.ui.image.ImageSource;

import app.ui.text.StringText;

import java.util.Comparator;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class DonationItemMapper {

    public DonationItem createItem(Product skuDetails) {
        Locale locale = Locale.getDefault();
        // Two decimals, then the currency code: 4.99 and EUR give "4.99 EUR" in an English locale,
        // while a German default locale gives "4,99 EUR".
        StringText priceText = new StringText(String.format(locale, "%.2f %s", Double.valueOf(skuDetails.getPriceAmount()), skuDetails.getPriceCurrencyCode()));
        // A null title becomes empty, so indexOf below never sees null.
        String title = (String) Optional.ofNullable(skuDetails.getTitle()).orElse("");
        // The app name follows the title in parentheses; cut it off
        int appNameStart = title.indexOf('(');
        // E.g. "Coffee (My App)" becomes "Coffee"; a title with no parenthesis is kept whole, and
        // one starting with "(" becomes empty.
        if (appNameStart != -1) {
            try {
                title = title.substring(0, appNameStart).trim();
            } catch (Throwable e) {
                Timber.e(e, "Removing appName failed for sku=%s", title);
            }
        }
        StringText titleText = new StringText(title);
        ImageSource imageSource;
        String sku = skuDetails.getId();
        // A switch on a null id throws NullPointerException, which createItems catches and logs;
        // any unknown id gets an empty image.
        switch (sku) {
            default:
                imageSource = ImageSource.empty;
                break;
            case "donate.gift":
                imageSource = new DrawableResImage(R.drawable.ic_baseline_card_giftcard_24);
                break;
            case "donate.movie":
                imageSource = new DrawableResImage(R.drawable.ic_baseline_movie_24);
                break;
            case "donate.diet.coke":
                imageSource = new DrawableResImage(R.drawable.ic_cold_drink);
                break;
            case "donate.beer":
                imageSource = new DrawableResImage(R.drawable.ic_beer_mug);
                break;
            case "donate.pizza":
                imageSource = new DrawableResImage(R.drawable.ic_baseline_local_pizza_24);
                break;
            case "donate.coffee":
                imageSource = new DrawableResImage(R.drawable.ic_baseline_coffee_24);
                break;
            case "donate.burger":
                imageSource = new DrawableResImage(R.drawable.ic_baseline_fastfood_24);
                break;
        }
        return new DonationItem(priceText, imageSource, titleText, skuDetails);
    }

    public ProductSelection createItems(List<Product> list) {
        ArrayList arrayList = new ArrayList();
        for (Product skuDetails : list) {
            try {
                // A product that fails to map is logged and skipped, so one bad product doesn't
                // drop the whole list.
                arrayList.add(createItem(skuDetails));
            } catch (Throwable th) {
                Timber.e(th);
            }
        }
        // Throws when nothing mapped, which includes an empty input list.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException(e.g.a.d.b.b_2.C0("Invalid skus=%s", list));
        }
        // Ascending by the long key DonationPriceExtractor takes from each item; Collections.sort
        // is stable, so equal keys keep input order.
        Collections.sort(arrayList, Comparator.comparingLong(DonationPriceExtractor.INSTANCE));
        int size = arrayList.size();
        // Starts at the last, highest-keyed item, with bounds 0 and size - 1; e.g. 4 items give
        // index 3, min 0 and max 3.
        return new ProductSelection(arrayList, size - 1, 0, size - 1);
    }
}
