package ab.barcodereader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.startup.InitializationProvider;

import ab.barcodereader.db.BarcodeDatabase;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part of starting the app under Robolectric, which has already created the
 * manifest's application: it runs the manifest's startup provider, gives the device a camera and
 * the permissions the user grants at the first start, launches the launcher activity with the
 * launcher intent, and follows the activities it starts until the main screen is up.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    public static Activity launch() throws InterruptedException {
        return launch(activity -> {
        });
    }

    /**
     * As {@link #launch()}, handing each activity to beforeCreate before it is created.
     */
    public static Activity launch(Consumer<Activity> beforeCreate) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Each test is a new process: the database singleton of an earlier test's app is gone.
        BarcodeDatabase.instance = null;
        // and CameraX's provider, which keeps the camera service that it read first
        Background.awaitUntil(ProcessCameraProvider.shutdown()::isDone);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent, beforeCreate);
        for (int i = 0; i < 10; i++) {
            Intent next = awaitNextStarted(activity);
            if (next == null) {
                break;
            }
            activity = start(next, beforeCreate);
        }
        return activity;
    }

    private static Activity start(Intent intent, Consumer<Activity> beforeCreate) {
        Class<? extends Activity> type = activityClass(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        beforeCreate.accept(controller.get());
        controller.setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the activity's background work finish, then returns the app's activity it started, or
     * null once it stays where it is or waits for another app's (left for the caller to see).
     */
    private static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) {
                return next.getComponent() != null ? shadowOf(activity).getNextStartedActivity() : null;
            }
            if (activity.isFinishing()) {
                return null;
            }
            TimeUnit.MILLISECONDS.sleep(50);
        }
        return null;
    }

    /**
     * The texts of the shown views and the titles of the visible bottom tabs, in layout order.
     */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static List<String> tabs(Activity activity) {
        List<String> tabs = new ArrayList<>();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation_view);
        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                tabs.add(item.getTitle().toString());
            }
        }
        return tabs;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("Tabs: " + String.join(" | ", tabs(activity)));
    }
}
