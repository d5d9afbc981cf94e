/*
 * Sets up logging with a tree that forwards to the Firebase Crashlytics instance, and isDebug
 * returns false in every case.
 */
package ab.barcodereader.common.initialize;

import com.zaltaza.android.wheelie.logger.TimberInitializer;

import app.crash.CrashlyticsTree;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class LoggerInitializer extends TimberInitializer {
    @Override
    public Timber.Tree createTree() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        return new CrashlyticsTree(crashlytics);
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
