/*
 * Drives a donation through BillingClientFactory, the purchases listener, SkuDetailsMapper,
 * AppHelpers.mapPurchases and PurchaseConsumptionHandler. connect() runs before each test and
 * leaves a connected client. buy() launches the flow and idles the main looper so that the
 * listener has filled flowResult and flowPurchases before they are read. consume() fires one
 * consumeAsync per purchase into a shared PurchaseQueue. Which products count as paid is set per
 * test with BillingClient.StandIn.payFor before buying.
 */
package app.billing.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.billing.core.Purchase2;
import app.billing.core.PurchaseQueue;
import app.billing.sku.Product;
import app.billing.sku.ProductType;
import app.helper.AppHelpers;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A donation's purchase result (paid, not paid, failing consumption) through the Google billing
 * classes, with the billing client stand-in in place of the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleBillingTest {

    /**
     * Created in connect() and shared by buy() and consume(); one test ends its connection so that
     * later consumption fails.
     */
    private BillingClient client;
    /**
     * Written only by the purchases-updated listener, so both fields hold the last flow's outcome
     * only after the main looper has been idled.
     */
    private BillingResult flowResult;
    private List<Purchase> flowPurchases;

    @Before
    public void connect() {
        // Called before the client is built, so products marked as paid by an earlier test do not
        // carry over.
        BillingClient.StandIn.reset();
        BillingClientConfig config = new BillingClientConfig(RuntimeEnvironment.getApplication());
        // Set on the config before the factory builds the client from it.
        config.pendingPurchasesEnabled = true;
        client = (BillingClient) new BillingClientFactory(config).apply((PurchasesUpdatedListener) (result, purchases) -> {
            flowResult = result;
            flowPurchases = purchases;
        });
        // Both callbacks are empty; the test idles the looper right after this call instead of
        // waiting for setup to report back.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Runs the callbacks posted to the main looper, so the connection is set up before any
        // test body uses the client.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Purchase2> buy(String sku) throws Exception {
        // Builds SkuDetails from JSON holding only productId and type inapp, then maps it to the
        // app's product to obtain the SkuDetails that the flow parameters need.
        GoogleSkuProduct product = (GoogleSkuProduct) SkuDetailsMapper.INSTANCE.apply(
                new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"inapp\"}"));
        // The activity argument is null, and the outcome arrives through the listener, not through
        // this call's return value.
        client.launchBillingFlow(null, BillingFlowParams.newBuilder().setSkuDetails(product.skuDetails).build());
        shadowOf(Looper.getMainLooper()).idle();
        // Converts the store purchases to Purchase2; the unpaid test expects an empty list here.
        return AppHelpers.mapPurchases(flowPurchases);
    }

    private PurchaseQueue consume(List<Purchase2> purchases) {
        // Every handler gets this same queue, so the results of all consumptions collect in one
        // place.
        PurchaseQueue queue = new PurchaseQueue(purchases);
        for (Purchase2 purchase : purchases) {
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getToken()).build(),
                    new PurchaseConsumptionHandler(purchase, queue));
        }
        // Consumption callbacks are delivered only when the looper is idled, so the queue is read
        // after this point.
        shadowOf(Looper.getMainLooper()).idle();
        return queue;
    }

    @Test
    public void paidPurchaseIsConsumed() throws Exception {
        BillingClient.StandIn.payFor("donate.coffee");

        List<Purchase2> purchases = buy("donate.coffee");

        assertTrue(AppHelpers.isOk(flowResult));
        assertEquals(1, purchases.size());
        assertEquals("donate.coffee", purchases.get(0).getProductId());
        // A freshly paid purchase is not yet acknowledged, which makes the predicate select it for
        // consumption.
        assertTrue(UnacknowledgedPurchasePredicate.INSTANCE.test(purchases.get(0)));
        // Consumed purchases are the queue's pending ones; those that failed, its completed ones.
        PurchaseQueue queue = consume(purchases);
        assertEquals(purchases, queue.pendingPurchases);
        assertTrue(queue.completedPurchases.isEmpty());
    }

    @Test
    public void unpaidPurchaseBringsNothingToConsume() throws Exception {
        List<Purchase2> purchases = buy("donate.beer");

        // Without payFor, the flow result is not OK and no purchase comes back.
        assertFalse(AppHelpers.isOk(flowResult));
        assertTrue(purchases.isEmpty());
    }

    @Test
    public void purchaseFailingToBeConsumedIsNotCountedAsConsumed() throws Exception {
        BillingClient.StandIn.payFor("donate.pizza");
        List<Purchase2> purchases = buy("donate.pizza");
        // Ending the connection between buying and consuming makes every consumeAsync fail.
        client.endConnection();

        PurchaseQueue queue = consume(purchases);

        assertTrue(queue.pendingPurchases.isEmpty());
        assertEquals(purchases, queue.completedPurchases);
    }

    @Test
    public void pendingOrAcknowledgedPurchasesAreNotConsumed() throws Exception {
        // The predicate is false both for an unacknowledged purchase with purchaseState 4 and for
        // an acknowledged one with state 0, so both fields must pass for it to be true.
        assertFalse(UnacknowledgedPurchasePredicate.INSTANCE.test(new GoogleSkuPurchase(
                new Purchase("{\"productId\":\"donate.gift\",\"purchaseState\":4,\"acknowledged\":false}", ""))));
        assertFalse(UnacknowledgedPurchasePredicate.INSTANCE.test(new GoogleSkuPurchase(
                new Purchase("{\"productId\":\"donate.gift\",\"purchaseState\":0,\"acknowledged\":true}", ""))));
    }

    @Test
    public void productIsOfferedAtItsPriceInCurrencyUnits() throws Exception {
        Product product = (Product) SkuDetailsMapper.INSTANCE.apply(new SkuDetails(
                "{\"productId\":\"donate.burger\",\"title\":\"Burger\",\"price_amount_micros\":4990000,"
                        + "\"price_currency_code\":\"EUR\"}"));

        assertEquals(ProductType.IN_APP_PRODUCT, product.getType());
        // A price_amount_micros of 4990000 divided by 1,000,000 gives 4.99; the 1e-9 delta allows
        // for floating-point rounding.
        assertEquals(4.99, product.getPriceAmount(), 1e-9);
    }
}
