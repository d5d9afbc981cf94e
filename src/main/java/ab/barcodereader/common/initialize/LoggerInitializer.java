package ab.barcodereader.common.initialize;

import com.zaltaza.android.wheelie.logger.TimberInitializer;

import app.crash.CrashlyticsTree;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import l.a.a_2;

public class LoggerInitializer extends TimberInitializer {
    @Override
    public a_2.c_2 createTree() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        return new CrashlyticsTree(crashlytics);
    }

    @Override
    public boolean isDebug() {
        // Always false, whatever the build.
        return false;
    }
}
