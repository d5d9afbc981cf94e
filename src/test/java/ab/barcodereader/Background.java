package ab.barcodereader;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Lets the app's background executors and the paused main looper run until what a test waits
 * for has happened (at most five seconds).
 */
public final class Background {

    private Background() {
    }

    public static void awaitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("Still waiting after 5 s");
    }
}
