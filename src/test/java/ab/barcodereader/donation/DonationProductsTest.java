/*
 * Maps three store product JSON strings through SkuDetailsMapper, then DonationItemMapper, and
 * checks the shown names and prices and the slider's bounds and preselected index. The default
 * locale is set to Germany for the price format, and tearDown restores the locale captured when
 * the test instance was made.
 */
package ab.barcodereader.donation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.google.SkuDetailsMapper;
import app.billing.sku.Product;
import app.donation.DonationItem;
import app.donation.DonationItemMapper;
import app.donation.ProductSelection;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J21's rules for the products the donate tab offers: the store's titles lose the app name the
 * store appends, prices show in the device's format, and the slider runs from the cheapest to the
 * dearest, which is preselected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DonationProductsTest {

    /**
     * Read per test instance, so it holds the locale that was in force before the test changed it.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    private static Product product(String json) throws Exception {
        // Maps store JSON as the app does; the cast to Product holds for these product
        // descriptions.
        return (Product) SkuDetailsMapper.INSTANCE.apply(new SkuDetails(json));
    }

    @Test
    public void productsRunFromCheapestToDearestWhichIsPreselected() throws Exception {
        // Germany formats with a comma decimal separator, so 1490000 micros shows as "1,49 EUR".
        Locale.setDefault(Locale.GERMANY);
        // Given out of price order, so the order checked below comes from the mapper. The gift's
        // title is only the appended app name, so its shown name is empty.
        List<Product> products = Arrays.asList(
                product("{\"productId\":\"donate.pizza\",\"title\":\"Pizza (Barcode Reader)\","
                        + "\"price_amount_micros\":9990000,\"price_currency_code\":\"EUR\"}"),
                product("{\"productId\":\"donate.coffee\",\"title\":\"Coffee (Barcode Reader)\","
                        + "\"price_amount_micros\":1490000,\"price_currency_code\":\"EUR\"}"),
                product("{\"productId\":\"donate.gift\",\"title\":\"(Barcode Reader)\","
                        + "\"price_amount_micros\":4990000,\"price_currency_code\":\"EUR\"}"));

        ProductSelection selection = new DonationItemMapper().createItems(products);

        List<String> shown = new ArrayList<>();
        for (DonationItem item : selection.items) {
            shown.add(item.name.loadText(RuntimeEnvironment.getApplication()) + " | "
                    + item.price.loadText(RuntimeEnvironment.getApplication()));
        }
        // Prices are micros over one million: 1490000 is 1,49, 4990000 is 4,99, 9990000 is 9,99,
        // listed cheapest first.
        assertEquals(Arrays.asList("Coffee | 1,49 EUR", " | 4,99 EUR", "Pizza | 9,99 EUR"), shown);
        // With three items min is 0 and max is 2; index 2 preselects the dearest, Pizza.
        assertEquals(Arrays.asList(0, 2, 2), Arrays.asList(selection.min, selection.max, selection.index));
    }
}
