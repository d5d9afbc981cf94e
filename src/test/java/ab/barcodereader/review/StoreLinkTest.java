package ab.barcodereader.review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import ab.barcodereader.R;
import ab.barcodereader.barcode.Ui;
import app.scanresult.filter.ImageScanResultNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J10: the app gets its ReviewManager from Play's factory inside its dependency graph, so no test
 * can hand it Play's FakeReviewManager; the store link is what a user reaches: the rate button of
 * the image scan results opens the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLinkTest {

    @After
    public void closeDatabase() {
        Ui.closeDatabase();
    }

    @Test
    public void rateButtonOpensTheAppsStorePage() throws Exception {
        Context app = Ui.appUp();
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), browser);
        Activity results = Ui.start(ImageScanResultNavigator.INSTANCE.createIntent(app));

        results.findViewById(R.id.fab).performClick();
        Intent open = Ui.nextStarted(results);

        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(store, open.getData());
    }
}
