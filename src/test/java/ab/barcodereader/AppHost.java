package ab.barcodereader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import ab.barcodereader.application.BarcodeApplication;
import ab.barcodereader.db.BarcodeDatabase;
import ab.barcodereader.di.AppComponentImpl;
import app.barcode.content.BarcodeType;
import app.barcode.content.TextBarcode;
import app.barcode.format2.StructuredValue;
import app.barcode.model.Barcode;
import app.barcode.model.SourceType;

import com.android.billingclient.api.BillingClient;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import bolts.Task;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's side of a running app for the job tests: a fresh process (the tests share one JVM,
 * where the app's process-wide database, the startup library's record of the initializers it ran,
 * appcompat's list of the activities a theme change recreates and the billing stand-in would
 * outlive a test), the
 * startup the system does before the first screen, barcodes stored the way the app stores them,
 * and letting the app's work settle (the main looper and the background executor that its view
 * models hand their tasks to).
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Forgets what an earlier test left in the process, then runs the manifest's startup provider,
     * as the system does when the app's process starts.
     */
    public static Application start() {
        try {
            field(AppInitializer.class, "sInstance").set(null, null);
            ((Collection<?>) field(AppCompatDelegate.class, "sActivityDelegates").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (BarcodeDatabase.instance != null) {
            BarcodeDatabase.instance.close();
            BarcodeDatabase.instance = null;
        }
        BillingClient.StandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return app;
    }

    private static Field field(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static AppComponentImpl component() {
        return (AppComponentImpl) ((BarcodeApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * Stores a scanned QR code holding text through the app's repository; returns its id.
     */
    public static long store(String text, boolean favourite) throws Exception {
        Barcode barcode = qrCode(text, new TextBarcode(text));
        barcode.isFavorite = favourite;
        return store(barcode);
    }

    /**
     * A scanned QR code with the given shown value and content.
     */
    public static Barcode qrCode(String displayValue, BarcodeType content) {
        Barcode barcode = new Barcode();
        barcode.rawValue = displayValue;
        barcode.displayValue = displayValue;
        barcode.setFormat(new StructuredValue(content));
        barcode.setFormatValue(content);
        barcode.sourceType = SourceType.CAMERA;
        return barcode;
    }

    /**
     * A picture of a QR code holding the text, black on white.
     */
    public static Bitmap qrCodeImage(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    public static long store(Barcode barcode) throws Exception {
        return offMain(() -> {
            component().barcodeRepositoryProvider.get().insert(barcode);
            return barcode.databaseId;
        });
    }

    /**
     * The host's part: another app whose activity answers the action, for data of the scheme when
     * one is given.
     */
    public static void installApp(String name, String action, String dataScheme) {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName app = new ComponentName("org.example." + name, "org.example." + name + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (dataScheme != null) {
            filter.addDataScheme(dataScheme);
        }
        shadowOf(packageManager).addActivityIfNotPresent(app);
        shadowOf(packageManager).addIntentFilterForActivity(app, filter);
    }

    /**
     * The activity's fragment of that type, at any depth.
     */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The texts of the shown views under root, in layout order.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        int quiet = 0;
        // A task handed to an idle worker is briefly in neither the queue nor the active count, so
        // both must stay empty across several looks.
        for (int i = 0; i < 5000 && quiet < 10; i++) {
            ShadowLooper.idleMainLooper();
            boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            TimeUnit.MILLISECONDS.sleep(1);
        }
    }

    /**
     * Runs work off the main thread, where the app's database refuses to be read, and returns its
     * result.
     */
    public static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get(10, TimeUnit.SECONDS);
        } finally {
            thread.shutdown();
        }
    }
}
