package f.a;

import timber.log.Timber;

/**
 * The obfuscated name that the legacy build gave the timber.log.Timber facade: {@code a} is d,
 * {@code b} is e and {@code d} is w.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void b(Throwable t) {
        Timber.e(t);
    }

    public static void d(String message, Object... args) {
        Timber.w(message, args);
    }
}
