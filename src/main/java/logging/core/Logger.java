package logging.core;

import timber.log.Timber;

/**
 * Logging facade over Timber: LOG takes printf-style messages, and the statics log a value or a
 * plain message.
 */
public final class Logger {

    public static final Logger LOG = new Logger();

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void debug(String message, Object value) {
        Timber.d("%s%s", message, value);
    }

    public static void error(String message) {
        Timber.e(message);
    }
}
