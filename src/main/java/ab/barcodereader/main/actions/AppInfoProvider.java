/*
 * Builds, when called, an email intent whose body is a five-line English report of the app version
 * name and the device's manufacturer, model, SDK level and release string. The email has no
 * recipients and no subject, and the version is looked up through the package manager of the view
 * model's application context.
 */
package ab.barcodereader.main.actions;

import app.intent.EmailIntent;
import ab.barcodereader.main.MainViewModel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Callable;

import timber.log.Timber;

public final class AppInfoProvider implements Callable {
    public final MainViewModel viewModel;

    public AppInfoProvider(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        MainViewModel viewModel = this.viewModel;
        // Stays empty, so the email's recipient array has length zero.
        ArrayList<String> list = new ArrayList<>();
        Context context = viewModel.appContext;
        // A fixed locale keeps the report text and its %d digits the same whatever the device
        // language is.
        Locale locale = Locale.ENGLISH;
        Object[] args = new Object[5];
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        } catch (Throwable e) {
            Timber.e(e);
            versionName = "";
        }
        args[0] = versionName;
        args[1] = Build.MANUFACTURER;
        args[2] = Build.MODEL;
        args[3] = Build.VERSION.SDK_INT;
        args[4] = Build.VERSION.RELEASE;
        String report = String.format(locale,
                "App version = %s\nManufacturer = %s\nModel = %s\nAndroid version = %d\nAndroid release = %s", args);
        EmailIntent.EmailContent builder = new EmailIntent.EmailContent();
        builder.to = list.toArray(new String[0]);
        builder.subject = null;
        builder.text = report;
        return new EmailIntent(builder);
    }
}
