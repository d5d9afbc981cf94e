package l.a;

import java.io.PrintWriter;
import java.io.StringWriter;

import timber.log.Timber;

/**
 * The obfuscated name of timber.log.Timber: {@code d} is the facade that logs to every planted
 * tree, and {@link c_2} is Timber.Tree with its methods under their obfuscated names.
 */
public final class a_2 {

    public static final c_2 d = new c_2() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (tag != null) {
                Timber.tag(tag);
            }
            Timber.log(priority, t, t != null ? withoutTrace(message, t) : message);
        }
    };

    private a_2() {
    }

    private static String withoutTrace(String message, Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        String trace = sw.toString();
        if (message == null || !message.endsWith(trace)) {
            return message;
        }
        String rest = message.substring(0, message.length() - trace.length());
        return rest.endsWith("\n") ? rest.substring(0, rest.length() - 1) : rest;
    }

    public abstract static class c_2 extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            i(priority, tag, message, t);
        }

        public void i(int priority, String tag, String message, Throwable t) {
        }

        public void a(String message, Object... args) {
            d(message, args);
        }

        public void b(String message, Object... args) {
            e(message, args);
        }

        public void c(Throwable t) {
            e(t);
        }

        @Override
        public void d(Throwable t, String message, Object... args) {
            e(t, message, args);
        }

        public void g(String message, Object... args) {
            i(message, args);
        }

        public void h(Throwable t) {
            w(t);
        }

        public void k(String message, Object... args) {
            v(message, args);
        }

        public void l(String message, Object... args) {
            w(message, args);
        }

        public void m(Throwable t) {
            wtf(t);
        }
    }
}
