/*
 * Checks the donate tab of the main activity through taps and touch events: the slider's range and
 * first label, a purchase the store leaves unpaid, and one marked paid through
 * BillingClient.StandIn.payFor. The second test builds its own billing client, buys a product and
 * leaves it unconsumed, then launches the app and checks the store's purchase list is empty.
 * AppHost.start runs before each test, and AppHost.settle follows each step so queued work ends
 * before assertions.
 */
package ab.barcodereader.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.slider.Slider;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J21: the donate tab offers the app's products on a slider; a purchase the store leaves unpaid
 * keeps the user there, a paid one is consumed and then thanked for. A paid purchase still
 * unconsumed from an earlier session is consumed when the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DonateTest {

    @Before
    public void start() {
        // Runs before every test, so each launch starts from a fresh host.
        AppHost.start();
    }

    /**
     * Touches the slider at its left end, where its first product is.
     */
    private static void slideToFirst(Slider slider) {
        // Both events share one down time and the up follows 10 ms later at the same point, so the
        // slider takes it as a tap at x = 1.
        long time = SystemClock.uptimeMillis();
        // y is the vertical middle of the slider; x = 1 in the events below is a pixel in from the
        // left end, the lowest value.
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 1, y, 0));
    }

    @Test
    public void paidDonationIsConsumedAndThanked() throws Exception {
        Activity activity = AppLauncher.launch();
        activity.findViewById(R.id.donationFragment).performClick();
        AppHost.settle();
        Slider slider = activity.findViewById(R.id.slider_donation);
        // The tab opens at the top of the range, with donate.pizza shown, matching the preselected
        // dearest product in DonationProductsTest.
        assertEquals(0, slider.getValueFrom(), 0);
        assertEquals(6, slider.getValueTo(), 0);
        assertTrue(AppLauncher.visibleTexts(activity).contains("donate.pizza"));

        slideToFirst(slider);
        AppHost.settle();
        assertTrue(AppLauncher.visibleTexts(activity).contains("donate.coffee"));

        // No payFor yet, so the store leaves this purchase unpaid and the tab still shows
        // donate.coffee.
        activity.findViewById(R.id.button_donate).performClick();
        AppHost.settle();
        assertTrue(AppLauncher.visibleTexts(activity).contains("donate.coffee"));

        // Marks donate.coffee as paid, so the next donate press completes and the tab changes to
        // the thanks text.
        BillingClient.StandIn.payFor("donate.coffee");
        activity.findViewById(R.id.button_donate).performClick();
        AppHost.settle();
        assertEquals(Arrays.asList("Barcode Reader", "Thank you for your support!", "Donate"),
                AppLauncher.visibleTexts(activity));
    }

    @Test
    public void purchaseAnEarlierSessionLeftUnconsumedIsConsumedWhenTheAppOpens() throws Exception {
        // A billing client apart from the app's, used only to buy and then read the store's
        // purchase list; its listeners do nothing for that reason.
        BillingClient store = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((result, purchases) -> {
                })
                .enablePendingPurchases()
                .build();
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Paid before the flow is launched, so the purchase is recorded as paid but never
        // consumed.
        BillingClient.StandIn.payFor("donate.beer");
        store.launchBillingFlow(null, BillingFlowParams.newBuilder()
                .setSkuDetails(new SkuDetails("{\"productId\":\"donate.beer\",\"type\":\"inapp\"}")).build());
        // One paid, unconsumed purchase exists before the app opens.
        assertEquals(1, store.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().size());

        AppLauncher.launch();
        AppHost.settle();

        // An empty list after launch shows the app consumed the leftover purchase.
        assertEquals(Collections.emptyList(), store.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList());
    }
}
