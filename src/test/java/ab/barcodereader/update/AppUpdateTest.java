/*
 * Robolectric tests of the update banner on the main screen, with Play's FakeAppUpdateManager
 * standing in for the store. start builds a fresh fake before each test. handIn, passed to
 * AppLauncher.launch, wraps that fake in an AppUpdateViewModel and registers it in the main
 * screen's view-model store. Each test sets up the fake before launching, then moves it through
 * its download states, calling AppHost.settle before reading the banner each time.
 */
package ab.barcodereader.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;
import ab.barcodereader.main.MainActivity;
import app.appupdate.UpdateMode;
import lib.droid.kit.core.update.UpdateDelegate;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateHandler;
import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequestor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wheelie.appupdate.UpdateOption;
import wheelie.appupdate.UpdateOptions;

/**
 * J22: an update the store offers shows on the main screen's banner; the user downloads it in the
 * background, sees its progress, and installs it once downloaded. An update the store allows only
 * as immediate starts the store's full-screen flow at once. Play's own fake stands in for
 * the store's update manager: it is handed to the update view model, built as the app's component
 * builds it, in the main screen's view-model store before the screen is created.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * One fake per test, shared between the view model built in handIn and the assertions that
     * drive and inspect it.
     */
    private FakeAppUpdateManager store;

    @Before
    public void start() {
        store = new FakeAppUpdateManager(AppHost.start());
    }

    private void handIn(Activity activity) {
        // Other activities that launch hands to this callback are ignored; only the main screen
        // gets the view model.
        if (!(activity instanceof MainActivity)) {
            return;
        }
        // Both flexible and immediate modes are listed, so what the fake reports as allowed
        // decides which flow the screen takes.
        AppUpdateViewModel viewModel = new AppUpdateViewModel(
                new PlayStoreAppUpdateHandler(new PlayStoreAppUpdateRequestor(store), new UpdateDelegate(store)),
                new UpdateOptions(new UpdateOption(UpdateMode.FLEXIBLE), new UpdateOption(UpdateMode.IMMEDIATE)));
        // get creates the view model through this factory and keeps it in the activity's store, so
        // a later lookup of AppUpdateViewModel in that store returns this instance instead of
        // building another.
        new ViewModelProvider(((FragmentActivity) activity).getViewModelStore(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                // The unchecked cast holds because only AppUpdateViewModel is ever requested from
                // this provider.
                return (T) viewModel;
            }
        }).get(AppUpdateViewModel.class);
    }

    /**
     * Texts under the update card; the list is empty when the card shows nothing, as in the
     * immediate-flow test.
     */
    private static List<String> banner(Activity activity) {
        return AppHost.texts(activity.findViewById(R.id.app_update_card));
    }

    @Test
    public void offeredUpdateIsDownloadedThenInstalledFromTheBanner() throws Exception {
        // Set before launch so that the screen's first look at the store already finds version 2.
        store.setUpdateAvailable(2);
        Activity activity = AppLauncher.launch(this::handIn);
        assertEquals(Arrays.asList("A new version of the app is available.", "Dismiss", "Download"), banner(activity));

        // Tapping Download shows the fake's confirmation dialog, which the fake keeps until
        // userAcceptsUpdate is called.
        activity.findViewById(R.id.app_update_banner_pos_button).performClick();
        AppHost.settle();
        assertTrue(store.isConfirmationDialogVisible());
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.setTotalBytesToDownload(2048);
        // 512 of 2048 bytes is 25 percent, the progress asserted below.
        store.setBytesDownloaded(512);
        AppHost.settle();
        assertEquals(Arrays.asList("Downloading the update…"), banner(activity));
        assertEquals(25, ((ProgressBar) activity.findViewById(R.id.app_update_download_progress)).getProgress());

        store.downloadCompletes();
        AppHost.settle();
        assertEquals(Arrays.asList("An update has been downloaded.", "Install"), banner(activity));
        // The same positive button now reads Install and triggers the install, which the fake
        // marks by showing its splash screen.
        activity.findViewById(R.id.app_update_banner_pos_button).performClick();
        AppHost.settle();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void updateTheStoreAllowsOnlyImmediatelyStartsAtOnceWithoutTheBanner() throws Exception {
        // Only IMMEDIATE is allowed, so the flow must start right after launch and the banner must
        // stay empty.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);

        Activity activity = AppLauncher.launch(this::handIn);

        assertTrue(store.isImmediateFlowVisible());
        assertEquals(Collections.emptyList(), banner(activity));
    }
}
