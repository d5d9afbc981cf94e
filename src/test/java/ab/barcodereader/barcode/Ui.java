package ab.barcodereader.barcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import androidx.startup.InitializationProvider;

import ab.barcodereader.db.BarcodeDatabase;
import ab.barcodereader.di.AppComponentImpl;
import ab.barcodereader.di.BaseApplication;
import app.barcode.content.BarcodeType;
import app.barcode.format2.StructuredValue;
import app.barcode.generate.BarcodeGenerator;
import app.barcode.generate.GenerateBarcodeRequest;
import app.barcode.model.Barcode;
import app.data.BarcodeRepository;
import app.data.BarcodeUpsertFields;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the create and display tests do as a user: start the activity an intent names, wait for the
 * screen to settle, find a view by its text and read the texts shown.
 */
public final class Ui {

    private Ui() {
    }

    /** The app's own barcode repository, the one its screens store to and read from. */
    public static BarcodeRepository repository() {
        Object component = ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        return ((AppComponentImpl) component).barcodeRepositoryProvider.get();
    }

    /**
     * Stores a QR barcode of the given content the way the editor's save does: the app's generator
     * encodes it, reads the image back and stores what it read.
     */
    public static Barcode store(BarcodeType content) throws Exception {
        Object component = ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        BarcodeGenerator generator = ((AppComponentImpl) component).barcodeGeneratorProvider.get();
        GenerateBarcodeRequest request = new GenerateBarcodeRequest(RuntimeEnvironment.getApplication(),
                new BarcodeUpsertFields(new StructuredValue(content)));
        return offMain(() -> generator.generate(request));
    }

    /**
     * The app keeps its Room database in a static field for the whole process; each test's app
     * gets a fresh one, so a test ends by closing it.
     */
    public static void closeDatabase() {
        if (BarcodeDatabase.instance != null) {
            BarcodeDatabase.instance.close();
            BarcodeDatabase.instance = null;
        }
    }

    /** Runs a read or write of the app's database off the main thread, as the app itself does. */
    public static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        java.util.concurrent.ExecutorService thread = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get(10, java.util.concurrent.TimeUnit.SECONDS);
        } finally {
            thread.shutdown();
        }
    }

    /**
     * Does the host's part of the app's start that a screen opened by an intent needs: the
     * manifest's startup initializers.
     */
    public static Context appUp() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return app;
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper's due work, frames included, and lets the app's background tasks end. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Settles until the condition holds, or fails after ten seconds. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        await("an activity started by " + activity.getClass().getSimpleName(),
                () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        visit(root, view -> {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        });
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first shown view whose text is the given one. */
    public static View withText(View root, String text) {
        List<View> found = new ArrayList<>();
        visit(root, view -> {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                found.add(view);
            }
        });
        if (found.isEmpty()) {
            throw new AssertionError("No view shows \"" + text + "\" in " + texts(root));
        }
        return found.get(0);
    }

    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The child of the list (its row) that shows the text, once the list shows it. */
    public static View row(ViewGroup list, String text) throws InterruptedException {
        await("a row \"" + text + "\"", () -> texts(list).contains(text));
        View view = withText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void visit(View view, Consumer<View> visitor) {
        if (!view.isShown()) {
            return;
        }
        visitor.accept(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visit(group.getChildAt(i), visitor);
            }
        }
    }
}
