package ab.barcodereader.common.initialize;

import com.zaltaza.android.wheelie.logger.TimberInitializer;

import app.crash.CrashlyticsTree;
import e.g.c.g_2;
import e.g.c.m.i_2;

import java.util.Objects;

import l.a.a_2;

public class LoggerInitializer extends TimberInitializer {
    @Override
    public a_2.c_2 createTree() {
        g_2 firebaseApp = g_2.b();
        firebaseApp.a();
        i_2 crashlytics = firebaseApp.g.a(i_2.class);
        // Fails fast with a NullPointerException if the crash component is missing, rather than
        // returning an unusable tree.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        return new CrashlyticsTree(crashlytics);
    }

    @Override
    public boolean isDebug() {
        // Always false, whatever the build.
        return false;
    }
}
